// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tuicore.model.DecorateResourceSimple;

public class PropBean implements java.io.Serializable {
    public Integer gender;
    public Integer age;
    public String charmLevel;
    public String richLevel;
    public boolean hideLevel;
    public int newFamilyMemberMark = -1;
    public java.util.List<DecorateResourceSimple> decorateResources;
}
