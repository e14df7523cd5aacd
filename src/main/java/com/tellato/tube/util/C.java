package com.tellato.tube.util;

public class C
{
    public static final boolean DEBUG = false;

    /**
     * Shared by every flow that reads C.AP_ID; keep the value as it is unless the receiving side
     * changes too.
     */
    public static final int AP_ID = 52;

    public static final String EXTRA = "EXTRA";
    public static final String EXTRA2 = "EXTRA2";
    public static final String EXTRA3 = "EXTRA3";

    public static final String EXTRA_BOOL = "EXTRA_BOOL"; // 알림 클릭 전송 값
    public static final String EXTRA_SERIAL = "EXTRA_SERIAL"; // 알림 클릭 전송 값-> MainAct 전송

    public static final String EXTRA_CGID = "cgId"; // 테마분류 아이디
    /**
     * Category ids passed under EXTRA_CGID; top, theme and search each use a fixed distinct id.
     */
    public static final int CG_TOP = 548; // 테마분류 아이디

    public static final int CG_THEME = 549; // 테마분류 아이디

    public static final int CG_SEARCH = 550; // 테마분류 아이디

}
