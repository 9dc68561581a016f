/*
 * Gathers fixed choice lists for the profile editor as public static arrays, built once when the
 * class loads; the class has only a private constructor. Height and weight come from range, and
 * the other lists are literal. Two-level lists must stay aligned with their first level:
 * jobClassification has 7 entries and jobs has 7 rows, and province has 31 entries and cities has
 * 31 rows.
 */
package com.zy.gamapp.model;

/**
 * The choices the profile editor offers for each field (the value saved is the text chosen). Two-level
 * fields (job, hometown) pair each first-level choice with the list at the same index.
 */
public final class ProfileData {
    /**
     * range(140, 200, "cm") gives 61 entries, from "140cm" at index 0 to "200cm" at index 60;
     * weight gives 86 entries, from "35KG" to "120KG".
     */
    public static final String[] height = range(140, 200, "cm");
    public static final String[] weight = range(35, 120, "KG");
    public static final String[] emotionalState = {"单身", "恋爱中", "已婚", "离异"};
    public static final String[] appointment = {"是", "否"};
    public static final String[] education = {"高中及以下", "中专", "大专", "本科", "硕士", "博士"};
    public static final String[] jobClassification = {"互联网", "金融", "教育", "医疗", "服务业", "制造业", "其他"};
    /**
     * Row i lists the jobs of jobClassification[i], so row 0 holds the four jobs under the first
     * classification; adding a classification needs a matching row at the same index.
     */
    public static final String[][] jobs = {
            {"程序员", "产品经理", "设计师", "运营"},
            {"银行职员", "投资顾问", "会计"},
            {"教师", "培训讲师", "学生"},
            {"医生", "护士", "药剂师"},
            {"销售", "餐饮", "美容美发", "导购"},
            {"工程师", "技术工人", "质检"},
            {"自由职业", "公务员", "个体经营", "其他"}};
    public static final String[] monthIncom = {"3千以下", "3千-6千", "6千-1万", "1万-2万", "2万-5万", "5万以上"};
    public static final String[] province = {"北京", "上海", "天津", "重庆", "广东", "浙江", "江苏",
            "山东", "河南", "河北", "湖北", "湖南", "四川", "福建", "安徽", "江西", "陕西", "山西", "辽宁", "吉林",
            "黑龙江", "云南", "贵州", "广西", "海南", "甘肃", "青海", "宁夏", "新疆", "西藏", "内蒙古"};
    /**
     * Row i holds the cities of province[i]; index 4 picks the fifth province and its row of five
     * cities, and single-city rows pair with provinces that have one entry.
     */
    public static final String[][] cities = {
            {"北京"}, {"上海"}, {"天津"}, {"重庆"},
            {"广州", "深圳", "东莞", "佛山", "珠海"}, {"杭州", "宁波", "温州", "绍兴"},
            {"南京", "苏州", "无锡", "常州"}, {"济南", "青岛", "烟台", "潍坊"},
            {"郑州", "洛阳", "开封"}, {"石家庄", "唐山", "保定"}, {"武汉", "宜昌", "襄阳"},
            {"长沙", "株洲", "岳阳"}, {"成都", "绵阳", "宜宾"}, {"福州", "厦门", "泉州"},
            {"合肥", "芜湖"}, {"南昌", "赣州"}, {"西安", "宝鸡"}, {"太原", "大同"},
            {"沈阳", "大连"}, {"长春", "吉林"}, {"哈尔滨", "大庆"}, {"昆明", "大理"},
            {"贵阳", "遵义"}, {"南宁", "桂林"}, {"海口", "三亚"}, {"兰州"},
            {"西宁"}, {"银川"}, {"乌鲁木齐"}, {"拉萨"}, {"呼和浩特", "包头"}};
    public static final String[] purposes = {"寻找灵魂伴侣", "以结婚为目的", "先交朋友", "随便聊聊"};
    public static final String[] livingSituation = {"自己买的房", "和家人同住", "租房", "单位宿舍"};
    public static final String[] cohabitation = {"接受", "不接受", "看情况"};
    public static final String[] buyHouse = {"已购房", "未购房", "计划购房"};
    public static final String[] buyCar = {"已购车（经济型）", "已购车（中档型）", "已购车（豪华型）", "未购车"};
    public static final String[] foods = {"火锅", "烧烤", "川菜", "粤菜", "日料", "西餐", "甜品", "小龙虾", "奶茶"};
    public static final String[] hobbies = {"旅行", "摄影", "读书", "唱歌", "跳舞", "游戏", "追剧", "健身", "美食", "宠物"};
    public static final String[] movies = {"喜剧", "爱情", "动作", "科幻", "悬疑", "动画", "纪录片"};
    public static final String[] music = {"流行", "摇滚", "民谣", "说唱", "古典", "电子", "古风"};
    public static final String[] sports = {"跑步", "游泳", "篮球", "足球", "羽毛球", "瑜伽", "骑行", "登山"};

    private ProfileData() {
    }

    /**
     * Builds to - from + 1 strings, each the number followed by unit; from 3 to 5 with "x" gives
     * "3x", "4x", "5x". If to is below from - 1, the size is negative and the array creation
     * throws NegativeArraySizeException.
     */
    private static String[] range(int from, int to, String unit) {
        String[] values = new String[to - from + 1];
        for (int i = from; i <= to; i++) values[i - from] = i + unit;
        return values;
    }
}
