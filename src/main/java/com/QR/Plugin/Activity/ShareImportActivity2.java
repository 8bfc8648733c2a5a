/*
 * Adds no members, so it behaves exactly like ShareImportActivity.
 */
package com.QR.Plugin.Activity;

public class ShareImportActivity2 extends ShareImportActivity{}
