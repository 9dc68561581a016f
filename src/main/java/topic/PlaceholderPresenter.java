/*
 * A presenter with no members of its own, extending raw BasePresenter.
 */
package topic;

import com.zy.gamlib.base.BasePresenter;

public class PlaceholderPresenter extends BasePresenter{
    //占位的presenter
}
