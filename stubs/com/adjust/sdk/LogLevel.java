// Stand-in for Adjust attribution (its SDK and server can't be had here): the log levels used.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, INFO
}
