package com.telbevan.hfplugins.apis.utils;

/** Replaces the maker's shared library: number parsing. */
public final class NumberUtils {

    public static int getInt(String text) {
        return Integer.parseInt(text.trim());
    }
}
