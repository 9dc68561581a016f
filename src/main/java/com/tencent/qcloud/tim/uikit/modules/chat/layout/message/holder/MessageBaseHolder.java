/*
 * Common base for chat message view holders, plus a factory that turns an adapter view-type code
 * into a concrete holder with its inflated layout. Every holder gets the shared layout properties
 * instance at construction and exposes its item view as rootView, which subclasses use to look up
 * child views. The factory then wires in the adapter and, for holders built through the switch,
 * the lifecycle owner taken from a MessageListAdapter. The click listener is set separately
 * through setOnItemClickListener, and subclasses supply binding through the two abstract
 * layoutViews methods.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import logging.LogUtils;

import java.util.List;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    /**
     * Taken from MessageLayoutUI.Properties.getInstance() in the constructor, so all holders read
     * the same properties object.
     */
    public MessageLayoutUI.Properties properties;
    public MessageLayout.OnItemClickListener onItemClickListener;
    /**
     * Adapter this holder belongs to, stored by setAdapter.
     */
    public MessageListAdapter mAdapter;
    /**
     * Static, so one value is shared by every holder of every chat list in the process.
     */
    public static boolean hasChatBg;
    /**
     * Assigned by the factory from MessageListAdapter.getLifecycleOwner() for holders made in the
     * switch; the early-return branches leave it null unless a caller sets it.
     */
    public LifecycleOwner mLifecycleOwner;
    public static class Factory {
        /**
         * Inflates with the application context and the given parent, never attaching to it, and
         * returns a holder for the view type, or null when a type below 256 matches no case. The
         * special types handled first return at once; the rest fall through to a default layout
         * and the switch.
         */
        public static RecyclerView.ViewHolder getInstance(ViewGroup parent, RecyclerView.Adapter adapter, int viewType) {
            MessageBaseHolder holder = null;

            LayoutInflater inflater = LayoutInflater.from(TUIKit.getAppContext());
            View view;

            // Logs every requested view type through LogUtils before any inflation.
            LogUtils.log("viewType:" + viewType);

            // The header holder is returned with no adapter and no lifecycle owner set.
            if(viewType == -99) {
                view = inflater.inflate(R.layout.message_adapter_content_header, parent, false);
                holder = new MessageHeaderHolder(view);
                return holder;
            } else if(viewType == 536) {    //广播通知
                // These early-return types use the empty item layout and get the adapter, but skip
                // the lifecycle-owner step at the end of the method.
                view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                holder = new FamilyMessageTipsHolder(view);
                holder.setAdapter(adapter);
                return holder;
            } else if(viewType == 551) {    //家族通知
                view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                holder = new FamilyMessageLinksTipsHolder(view);
                holder.setAdapter(adapter);
                return holder;
            } else if(viewType == 546) {
                view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                holder = new NewMemberTipsHolder(view);
                holder.setAdapter(adapter);
                return holder;
            } else if(viewType == 547) {
                view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                // Type 547 builds FamilyMemberInfoHolder, which renders member rich text and
                // routes its two clickable parts to the item click listener.
                holder = new FamilyMemberInfoHolder(view);
                holder.setAdapter(adapter);
                return holder;
            } else if (viewType == 537) {
                view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                holder = new RedPacketMessageTipsHolder(view);
                holder.setAdapter(adapter);
                return holder;
            } else if (viewType == 535) {
                //家族创建的通知
                view = inflater.inflate(R.layout.message_adapter_family_create_content_text, parent, false);
                // This holder uses its own family-create layout and is returned without an
                // adapter.
                holder = new MessageCustomFamilyNoticeHolder(view);
                return holder;
            } else if (viewType == 577) {
                view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                // Type 577 is the last early-return branch; every other type reaches the default
                // handling below.
                holder = new MessageInteractGiftViewHolder(view);
                holder.setAdapter(adapter);
                return holder;
            }

            // Any type of 256 or more first gets a tips holder on the empty layout. If a case
            // below matches, that holder replaces it; otherwise this tips holder is returned and
            // keeps the empty layout, even though view is reassigned next. For example, type 600
            // yields MessageTipsHolder.
            if (viewType >= 256) {
                view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                holder = new MessageTipsHolder(view);
            }
            // Default layout for the switch: cases that want the content layout use it as is,
            // while cases that re-inflate the empty layout discard it before building their
            // holder.
            view = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
            switch (viewType) {
                // Several codes may share one holder, as 32, 64 and 112 do for images and 517 and
                // 518 do for MessageFuTuTipHolder.
                case 0:
                    holder = new MessageTextHolder(view);
                    break;
                case 32:
                case 64:
                case 112:
                    holder = new MessageImageHolder(view);
                    break;
                case 48:
                    holder = new MessageAudioHolder(view);
                    break;
                case 80:
                    holder = new MessageFileHolder(view);
                    break;
                case 96:
                    holder = new MessageLocationHolder(view);
                    break;
                case 128:
                    holder = new MessageCustomHolder(view);
                    break;
                case 144:                 // 普通礼物赠送, 仅图标
                    holder = new MessageGiftHolder(view);
                    break;
                case 145:
                    holder = new MessageLikeDynamicHolder(view);
                    break;
                case 146:
                    // Re-inflating replaces the content layout chosen above, so this holder is
                    // built on the empty item layout instead.
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageCallVideoHolder(view);
                    break;
                case 147:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageCityHolder(view);
                    break;
                case 148:
                    holder = new MessageBulletinHolder(view);
                    break;
                case 149:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageAskGiftHolder(view);
                    break;
                case 150:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageCardTipsHolder(view);
                    break;
                case 151:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageFriendLoveHolder(view);
                    break;
                case 152:
                    holder = new MessageLoverOnlineHolder(view);
                    break;
                case 153:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessagePushDynamicHolder(view);
                    break;
                case 272:
                    holder = new MessageRedPackageHolder(view);
                    break;
                case 276: { //家族礼物 type:276
                    holder = new MessageFamilyGiftHolder(view);
                    break;
                }
                case 512:      //新人
                    holder = new MessageNewManUserHolder(view);
                    break;
                case 513:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageSendErrorHolder(view);
                    break;
                case 514:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageWebViewHolder(view);
                    break;
                case 515:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageActivityHolder(view);
                    break;
                case 516:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageUserTipHolder(view);
                    break;
                case 517:
                case 518:
                    holder = new MessageFuTuTipHolder(view);
                    break;
                case 519:      //竞猜
                    holder = new MessageGuessTheBox(view);
                    break;
                case 520:     //筛子
                    holder = new MessageSieveHolder(view);
                    break;
                case 521:
                    holder = new MessageTruthHolder(view);
                    break;
                case 528:    //我画你猜
                    holder = new MessageChatterboxesHolder(view);
                    break;
                case 529:          //来嘿
                    holder = new MessageGifHolder(view);
                    break;
                case 530:    //蓝色盲盒
                    holder = new MessageFriendsBlindBoxHolder(view);
                    break;
                case 531:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageAppPagerViewHolder(view);
                    break;
                case 532:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageHiGiftHolder(view);
                    break;
                case 533:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageHolidayGiftHolder(view);
                    break;
                case 534:
                    holder = new MessageLiveHolder(view);
                    break;
                case 544:
                    holder = new MessageInviteJoinHolder(view);
                    break;
                case 548:
                    holder = new MessageManagerHolder(view);
                    break;
                case 549:
                    holder = new MessageLiveShareHolder(view);
                    break;
                case 552:
                    holder = new FamilyMessageLinkHolder(view);
                    break;
                case 553:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new FamilyCpHolder(view);
                    break;
                case 560: //拼图掉落
                    holder = new MessageSystemIntentHolder(view);
                    break;
                case 561:
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageVideoTopicHolder(view);
                    break;
                case 562:  //通话券赠送
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageFreeGiftHolder(view);
                    break;
                case 563: //唤起通话限免
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageFreeCallVideoHolder(view);
                    break;
                case 566:
                    holder = new MessageFamilyNewcomerHolder(view);
                    break;
                case 568: { //家族挖矿小游戏
                    holder = new MessageFamilyAirdropHolder(view);
                    break;
                }
                case 569: { //家族空投提示
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageAirdropTipsHolder(view);
                    break;
                }
                case 576: {
                    holder = new MessageVoiceShareHolder(view);
                    break;
                }
                case 578: {//亲密度提醒 type:578
                    holder = new MessageAffinityHolder(view);
                    break;
                }

                //情侣信物通知
                case 579: {
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageLoverOpenHolder(view);
                    break;
                }
                //告白树消息
                case 580: {
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageLoverTreeHolder(view);
                    break;
                }

                case 581: {  //信物签名消息
                    holder = new MessageLoverSingInHolder(view);
                    break;
                }

                case 582: { //AI名片回复恭喜消息
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageCardTemplateHolder(view);
                    break;
                }
                case 583:
                    holder = new MessageMiniGameHolder(view);
                    break;
                case 584: {
                    holder = new MessageImageShareHolder(view);
                    break;
                }

                case 585: {
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageHelpThinkHolder(view);
                    break;
                }
                case 592: {
                    view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageProfileQuestionGuideHolder(view);
                    break;
                }
            }
            // Runs only for holders that reach this point through the switch or the 256-or-more
            // default, never for the early returns above; a null holder is returned as is.
            if (holder != null) {
                //持有RecyclerView的Adapter
                holder.setAdapter(adapter);
                //设置消息的生命周期和adapter适配器一致,保持同步
                if (adapter instanceof MessageListAdapter) {
                    // Because setAdapter has already cast the adapter, this check is false only
                    // when the adapter is null.
                    holder.setLifecycleOwnerOrigin(((MessageListAdapter) adapter).getLifecycleOwner());
                }
            }
            return holder;
        }
    }


    /**
     * Caches the shared properties and stores itemView as rootView, which subclass view lookups
     * such as findViewById rely on.
     */
    public MessageBaseHolder(View itemView) {
        super(itemView);
        properties = MessageLayoutUI.Properties.getInstance();
        rootView = itemView;
    }

    /**
     * Same object as the ViewHolder's itemView, assigned in the constructor.
     */
    public View rootView;

    /**
     * 给消息设置容器的属性
     */
    public abstract void layoutViews(MessageInfo msg, int position);

    /**
     * Second binding entry point that also receives a raw-typed payload list; each concrete holder
     * must implement both.
     */
    public abstract void layoutViews(MessageInfo msg, int position, List payloads);

    public void setAdapter(RecyclerView.Adapter messageAdapter) {
        // A non-null adapter of any other type throws ClassCastException here; a null adapter is
        // stored as null.
        mAdapter = (MessageListAdapter) messageAdapter;
    }

    /**
     * Has the same effect as setLifecycleOwnerOrigin; the factory calls the Origin variant.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner;
    }

    public void setLifecycleOwnerOrigin(LifecycleOwner lifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Not set by the factory, so holders that dereference onItemClickListener need it set before a
     * click arrives.
     */
    public void setOnItemClickListener(MessageLayout.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
