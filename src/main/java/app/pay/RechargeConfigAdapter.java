/*
 * Binds recharge options into rows with a price button, an amount, a gift line and a reward line,
 * and registers the price button for child clicks. Each row first gets its button text and
 * discount line from the item's knapsack, then its amount, then its reward text. The reward is
 * split on "+", so the first part goes to the unit view and the rest goes to the reward view. The
 * gift and unit views are shown according to the first-recharge flag and tips, but a reward
 * without "+" hides the unit view again.
 */
package app.pay;

import android.text.TextUtils;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamlib.bean.Knapsack;
import com.zy.gamlib.bean.RechargeResponse;

import java.math.BigDecimal;
import java.util.List;

public class RechargeConfigAdapter extends BaseQuickAdapter<RechargeResponse.RechargeConfigListBean, BaseViewHolder> {

    public RechargeConfigAdapter() {
        super(R.layout.item_recharge);
        // Clicks on the price button arrive through the adapter's child click listener instead of
        // the row click.
        addChildClickViewIds(R.id.recharge_btn);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeResponse.RechargeConfigListBean item) {
        bindDiscountInfo(helper, item);

        helper.setText(R.id.money_tv, item.getRechargeAmount());
        if (TextUtils.isEmpty(item.getFirstRechargeReward()) || item.getFirstRechargeReward().equals("0")){
            helper.setGone(R.id.reward_tv, true);
        } else {
            helper.setGone(R.id.reward_tv, false);
        }
        if (item.isFirstRechargeFlag()) {
            //首充 才显示
            if (TextUtils.isEmpty(item.getTips())){
                helper.setVisible(R.id.gift_diamonds_tv, false);
                helper.setVisible(R.id.unit_tv, false);
            } else {
                helper.setVisible(R.id.gift_diamonds_tv, true);
                helper.setVisible(R.id.unit_tv, true);
            }
        } else {
            helper.setVisible(R.id.gift_diamonds_tv, false);
            helper.setVisible(R.id.unit_tv, false);
        }

        helper.setText(R.id.gift_diamonds_tv, item.getTips());
        String reward = item.getFirstRechargeReward();
        String[] split = null;
        // A null reward is handled like one without "+".
        if (reward != null && reward.contains("+")) {
            split = reward.split("\\+");
        }
        if (split == null) {
            // With no "+", the whole reward goes to the reward view ("null" if the reward is null,
            // as String.format renders it), and the unit view is hidden, overriding the visibility
            // set above.
            helper.setText(R.id.reward_tv, String.format("%s", item.getFirstRechargeReward()));
            helper.setGone(R.id.unit_tv, true);
        } else {
            // Example: "10+20+30" splits into ["10","20","30"], so the unit view shows "+10" and
            // the loop builds "+20+30". replaceFirst then drops the leading "+" to leave "20+30".
            // "10+" splits into just ["10"], so the reward view is left empty.
            helper.setText(R.id.unit_tv, String.format("+%s", split[0]));
            String descri = "";
            for (int i = 1; i < split.length; i++) {
                descri += "+" + split[i];
            }
            String s = descri.replaceFirst("\\+", "");
            helper.setText(R.id.reward_tv, s);
        }
    }

    /**
     * Sets the button text and the discount line. The discount branch runs only when the
     * knapsack's fitType list contains the exact price string; otherwise the plain price is shown
     * with an empty discount line.
     */
    public final void bindDiscountInfo(BaseViewHolder helper,
                                  RechargeResponse.RechargeConfigListBean item) {
        Knapsack knapsack = item.getKnapsack();
        String displayPrice;
        String discountInfo;
        if (knapsack == null) {
            displayPrice = item.getRechargePrice();
            discountInfo = "";
        } else {
            List<String> fitType = knapsack.getFitType();
            String rechargePrice = item.getRechargePrice();
            boolean hasDiscount = fitType != null && !fitType.isEmpty() && fitType.contains(rechargePrice);
            if (!hasDiscount) {
                displayPrice = item.getRechargePrice();
                discountInfo = "";
            } else {
                int useMode = knapsack.getUseMode();
                BigDecimal finalPriceValue = null;
                BigDecimal priceReductionValue = BigDecimal.ZERO;
                // Reached only for a matched price, which must parse as a decimal, or the
                // BigDecimal constructor throws NumberFormatException.
                BigDecimal rPrice = new BigDecimal(item.getRechargePrice());
                if (useMode == 10) {
                    // fixed amount off; the price never drops below 0.01
                    BigDecimal discountPriceValue;
                    if (knapsack.getValue() == null) {
                        discountPriceValue = BigDecimal.ZERO;
                    } else {
                        discountPriceValue = new BigDecimal(String.valueOf(knapsack.getValue()));
                    }
                    // Example: with price 30 and value 10, priceReductionValue becomes 20 and
                    // finalPriceValue becomes 10; with value 50, they become 0.01 and 29.99.
                    if (discountPriceValue.compareTo(rPrice) >= 0) {
                        priceReductionValue = new BigDecimal("0.01");
                        finalPriceValue = rPrice.subtract(priceReductionValue);
                    } else {
                        priceReductionValue = rPrice.subtract(discountPriceValue);
                        finalPriceValue = discountPriceValue;
                    }
                } else if (useMode == 11) {
                    // value is the percentage of the price to pay
                    int discountRate = knapsack.getValue() == null ? 0
                            : knapsack.getValue().intValue();
                    // intValue drops any fraction of the value, so 85.5 acts as 85.
                    BigDecimal rates = new BigDecimal(discountRate);
                    BigDecimal divisor = BigDecimal.valueOf(100);
                    // Dividing by 100 always terminates, so divide without a rounding mode cannot
                    // throw. Example: value 80 with price 30 gives 0.8, a reduction of 24.0 and a
                    // final price of 6.0.
                    priceReductionValue = rPrice.multiply(rates.divide(divisor));
                    finalPriceValue = rPrice.subtract(priceReductionValue);
                } else {
                    // Any other mode leaves priceReductionValue at zero, so both values shown are
                    // 0.
                    finalPriceValue = priceReductionValue;
                }
                // The button shows priceReductionValue and the discount line shows
                // finalPriceValue, so the mode 10 example above gives a button of 20 and the line
                // "立减10元".
                displayPrice = priceReductionValue.toString();
                discountInfo = String.format("立减%s元", finalPriceValue.toString());
            }
        }
        helper.setText(R.id.recharge_btn, "" + displayPrice);
        helper.setText(R.id.tv_discounts_info, discountInfo);
    }
}
