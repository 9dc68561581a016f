// Stand-in for com.qq.gdt.action.GDTAction of Tencent's GDT ad-attribution SDK, whose server is not
// reachable here: starting a session reports nothing.
package com.qq.gdt.action;

public class GDTAction {
    public static void start() {
    }
}
