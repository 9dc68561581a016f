/*
 * Holds one payment order and, in a nested bean, what that payment was for, as plain mutable
 * fields with a getter and setter each and no logic. Every order field, the time stamp included,
 * is kept as text just as it was set, and nothing here checks, parses or signs it. PayCallbackBean
 * keeps its kind as two ints and two strings, and what it grants (diamond, vipExpire, days) also
 * as unparsed strings.
 */
package wxpay;

/**
 * A WeChat payment order as the server prepared it, and (PayCallbackBean) what the app attaches to
 * it to know, when the payment returns, what was bought.
 */
public class WxPayRequest {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Kept as a String rather than a number, so its text reaches the getter unchanged.
     */
    private String timeStamp;
    private String packageValue;
    private String sign;
    /**
     * Free text for the caller's own use; no other field here reads or depends on it.
     */
    private String extData;

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getPartnerId() { return partnerId; }
    public void setPartnerId(String partnerId) { this.partnerId = partnerId; }
    public String getPrepayId() { return prepayId; }
    public void setPrepayId(String prepayId) { this.prepayId = prepayId; }
    public String getNonceStr() { return nonceStr; }
    public void setNonceStr(String nonceStr) { this.nonceStr = nonceStr; }
    public String getTimeStamp() { return timeStamp; }
    public void setTimeStamp(String timeStamp) { this.timeStamp = timeStamp; }
    public String getPackageValue() { return packageValue; }
    public void setPackageValue(String packageValue) { this.packageValue = packageValue; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getExtData() { return extData; }
    public void setExtData(String extData) { this.extData = extData; }

    /** What a payment was for: its kind (type, payType, action, source) and what it gives. */
    public static class PayCallbackBean {
        private int type;
        private int payType;
        private String action;
        private String source;
        private String name;
        /**
         * A string like the other grant fields, so it may be null or hold any text; no conversion
         * happens in this class.
         */
        private String diamond;
        private String vipExpire;
        private String days;

        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public int getPayType() { return payType; }
        public void setPayType(int payType) { this.payType = payType; }
        public String getAction() { return action; }
        public void setAction(String action) { this.action = action; }
        public String getSource() { return source; }
        public void setSource(String source) { this.source = source; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDiamond() { return diamond; }
        public void setDiamond(String diamond) { this.diamond = diamond; }
        public String getVipExpire() { return vipExpire; }
        public void setVipExpire(String vipExpire) { this.vipExpire = vipExpire; }
        public String getDays() { return days; }
        public void setDays(String days) { this.days = days; }
    }
}
