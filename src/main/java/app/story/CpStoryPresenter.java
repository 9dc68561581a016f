/*
 * Sends the two couple-story write requests for the signed-in user and reports the outcome to the
 * attached view. Each method fills a parameter map, always with the current user's id as
 * fromUserId. It hands the map to the shared network helper under the "cpStory" path. The callback
 * then drives the view: success() is called on any success, and the server message is shown on
 * failure.
 */
package app.story;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

/**
 * 看视图接口中方法的实现就是知道这个视图想要哪些后台数据
 */
public class CpStoryPresenter extends BasePresenter<CpStoryView>
{
	/**
	 * 更新CP关系
	 */
	public void updateCpStatus( LifecycleOwner owner,String toUserId, int cpStatus, int id )
	{
		ArrayMap<String, Object> params = new ArrayMap<>();
		params.put( "fromUserId", UserInfo.getInstance().getUserId() );
		params.put( "toUserId", toUserId );
		params.put( "cpStatus", cpStatus );
		params.put( "id", id );
		// On failure the loading indicator is hidden before the message is shown; the success path
		// only calls success().
		NetUtils.requestDefaultPayload(owner,
		 118,
		 "cpStory",
		 params,
		 new ResponseCallback<BaseResponse>()
		 {
			 @Override
			 public void onFailure( int code, String s )
			 {
				 mvpView.hideLoading();
				 mvpView.showMessage( s );
			 }
			 
			 @Override
			 public void onSuccess( BaseResponse responseData )
			 {
				 
				 mvpView.success();
			 }
			 
		 } );
	}
	
	/**
	 * 提交爱情故事
	 */
	public void submitStory( LifecycleOwner owner,String toUserId, int cpStatus, String images, String
	 content, int id )
	{
		ArrayMap<String, Object> params = new ArrayMap<>();
		params.put( "fromUserId", UserInfo.getInstance().getUserId() );
		params.put( "toUserId", toUserId );
		params.put( "cpStatus", cpStatus );
		params.put( "imgUrls", images );
		params.put( "content", content );
		params.put( "id", id );
		NetUtils.requestDefaultPayload(owner,
		 119,
		 "cpStory",
		 params,
		 new ResponseCallback<BaseResponse>()
		 {
			 @Override
			 public void onFailure( int code, String message )
			 {
				 mvpView.showMessage( message );
				 // Unlike a status update, a failed submit also calls showSubmitError after the
				 // message is shown.
				 mvpView.showSubmitError();
			 }
			 
			 @Override
			 public void onSuccess( BaseResponse responseData )
			 {
				 mvpView.success();
			 }
			 
		 } );
	}
}
