package com.Doumsg.Dictionary.Config;

/**
 * The names of a dictionary's config lines.
 */
public enum ConfigNameEnum {
    /** the functions the dictionary turns off */
    FunDisable
}
