package com.QR.Dic.Pro;

public final class R {
}
