/*
 * View callbacks for showing a story, its blessings, and a successful like.
 */
package app.story;

import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamlib.base.MvpView;

public interface LoveStoryView extends MvpView
{
	void showBlessings(LoveStoryResponse blessings);
	
	void showStory(LoveStoryResponse loveStory);
	
	void showLikeSuccess();
}
