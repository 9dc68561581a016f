/*
 * View callback that receives the loaded story data for the user.
 */
package app.story;

import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamlib.base.MvpView;

public interface MyStoryView extends MvpView
{
	void showStory(LoveStoryResponse loveStory);
}
