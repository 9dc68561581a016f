/*
 * Binds a user (UserBaseInfoBean) into a full-screen video profile row. The row shows the
 * nickname, age, avatar, a follow icon, the call-price text and the user's cover video, whose
 * player toggles on tap. The price text depends on freeCardCount and isGratia. showBuyVip and
 * freeCardCount belong to the provider and are read on each bind, so setFreeCardCount shows only
 * on rows bound afterwards. The payload overload repeats the follow and price logic and leaves the
 * header and video alone.
 */
package app.moment4;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;
import com.zy.gamapp.ui.video.RecyclerItemNormalHolder;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.List;

import logging.LogUtils;

public class UserVideoDetailsProvider extends BaseItemProvider<UserBaseInfoBean> {
     public boolean showBuyVip;
     public int freeCardCount;

     public UserVideoDetailsProvider(boolean showBuyVip,int freeCardCount){
          this.showBuyVip=showBuyVip;
          this.freeCardCount=freeCardCount;
     }
     public void setFreeCardCount(int count){
          this.freeCardCount=count;
     }


     @Override
     public int getItemViewType() {
          // The multi-item adapter routes items with this type here, so the value must differ from
          // the other providers on the same adapter.
          return 1;
     }

     @Override
     public int getLayoutId() {
          return R.layout.item_user_video_details;
     }

     @Override
     public RecyclerItemNormalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          return new RecyclerItemNormalHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_user_video_details, parent, false));
     }

     @Override
     public void convert(BaseViewHolder helper, UserBaseInfoBean data) {

          LogUtils.log("UserVideoDetails==="+data.getNickName());
          // Hides the buy-VIP block only when showBuyVip is true; when it is false the view is
          // left as it was.
          if(showBuyVip){
               helper.setGone(R.id.llBuyVip,true);
          }
          // The follow icon is hidden when isMyLike is true.
          helper.setGone(R.id.ivFollow, data.isMyLike());



          // With 3 free cards and no gratia this shows "免费视频(视频卡×3)" and hides the tip. A gratia
          // user enters this branch too, but the block below replaces the text with the per-minute
          // price. With 0 cards and no gratia the invite text and the tip are shown.
          if (freeCardCount>0||data.isGratia()) {
               helper.setText(R.id.tvDescribe,"免费视频(视频卡×"+freeCardCount+")");
               helper.setGone(R.id.tvTip,true);
          } else {
               helper.setText(R.id.tvDescribe,"与TA视频交友");
               helper.setGone(R.id.tvTip,false);
          }


          if (data.isGratia()) {
               helper.setGone(R.id.ivGratiaTag,false);
               helper.setText(R.id.tvDescribe,"接通后 " + data.getVideoCost() + "钻石/分钟");
          } else {
               helper.setGone(R.id.ivGratiaTag,true);
               if (freeCardCount <= 0) {
                    helper.setText(R.id.tvDescribe,"与TA视频交友");
               }
          }

          // The tip always carries the price, drawn at 60% opacity.
          helper.setText(R.id.tvTip,"接通后 " + data.getVideoCost() + "钻石/分钟");
          helper.getView(R.id.tvTip).setAlpha(0.6f);
          // The nickname colour is the fixed red for VIP users and the sex_women colour otherwise.
          helper.setText(R.id.tvNickName, data.getNickName())
                  .setText(R.id.tvAge, data.getBirthday() == null ? "未知" : DateUtils.getAge(data.getBirthday()) + "")
                  .setTextColor(R.id.tvNickName, data.isVipChecked() ? Color.parseColor("#DB1E44") : getContext().getResources().getColor(R.color.sex_women));

          // A null birthday also counts as empty, so tvAge is hidden then and its placeholder text
          // is not visible.
          if (TextUtils.isEmpty(data.getBirthday())) {
               helper.setGone(R.id.tvAge, true);
          } else {
               helper.setGone(R.id.tvAge, false);
          }


          ImageLoader2.loadCircleAvatar(helper.itemView, (ImageView) helper.getView(R.id.ivUserHead), data.getHeadImgUrl());

          // The cast holds because onCreateViewHolder returns a RecyclerItemNormalHolder.
          RecyclerItemNormalHolder normalHolder = (RecyclerItemNormalHolder) helper;
          normalHolder.getEmptyControlVideo().setCanClickStop(false);
          normalHolder.getEmptyControlVideo().setVideoClickListener(() -> togglePlayback(normalHolder));
          normalHolder.getEmptyControlVideo().setIfCurrentIsFullscreen(true);
          // Empty URLs are used when the user has no cover video.
          normalHolder.loadCover(helper.getLayoutPosition(),data.getUserCoverVideo() == null ? "" : data.getUserCoverVideo().getVideoUrl(), data.getUserCoverVideo() == null ? "" : data.getUserCoverVideo().getCoverUrl());
     }

     @Override
     public void convert(BaseViewHolder helper, UserBaseInfoBean data, List<?> payloads) {
          // Only the follow icon and the price texts are refreshed; they repeat the rules of the
          // full bind.
          super.convert(helper, data, payloads);

          helper.setGone(R.id.ivFollow, data.isMyLike());


          if(freeCardCount >0|| data.isGratia()){
               helper.setText(R.id.tvDescribe,"免费视频(视频卡×"+freeCardCount+")");
               helper.setGone(R.id.tvTip,true);
          }else{
               helper.setText(R.id.tvDescribe,"与TA视频交友");
               helper.setGone(R.id.tvTip,false);
          }

          if(data.isGratia()) {
               helper.setGone(R.id.ivGratiaTag,false);
               helper.setText(R.id.tvDescribe,"接通后 " + data.getVideoCost() + "钻石/分钟");
          } else {
               helper.setGone(R.id.ivGratiaTag,true);
               if (freeCardCount <= 0) {
                    helper.setText(R.id.tvDescribe,"与TA视频交友");
               }
          }
     }

     /**
      * Static, so any caller holding the holder can use it; it pauses when playing and starts
      * otherwise, then redraws the play-state UI.
      */
     public static void togglePlayback(RecyclerItemNormalHolder normalHolder) {
          if (normalHolder.getEmptyControlVideo().isPlaying()) {
               normalHolder.getEmptyControlVideo().pausePlay(false);
          } else {
               normalHolder.getEmptyControlVideo().startPlay();
          }
          normalHolder.getEmptyControlVideo().refreshPlayState();
     }

}
