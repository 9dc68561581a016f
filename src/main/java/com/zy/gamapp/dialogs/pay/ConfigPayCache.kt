/*
 * Holds a pay-configuration JSON string in a process-wide singleton and turns it, or a
 * caller-supplied string, into a ConfigPayData with Gson. Callers assign configJson and later call
 * parseCachedConfig. parseConfig applies the same rules to any string without touching that field.
 * Both return null for empty input, unparseable JSON, or a result lacking rechargeConfigId. The
 * sampleJson strings are fixed documents in that same shape.
 */
package com.zy.gamapp.dialogs.pay

import com.blankj.utilcode.util.GsonUtils
import com.zy.gamapp.model.responseBean.ConfigPayData
import com.zy.gamlib.base.utils.FileLogger

object ConfigPayCache {

    /**
     * Shared mutable state: an empty string means nothing is cached, and whatever was assigned
     * last is what the next parseCachedConfig call reads.
     */
    var configJson: String = ""
    /**
     * Has a single bagMembers entry with only name and imgUrl, and carries toUserId and endTime;
     * trimIndent removes the common leading whitespace of the block.
     */
    var sampleJson1 =
        """
            {
              "rechargeConfigId" : 135,
              "rechargePrice" : 0.01,
              "bgImg" : "https://bucket.example/Frame%201940697987.png",
              "buttonImg" : "https://static.example/activity/0417heart_park/0417heart_background.png",
              "iconImg" : "https://files.example/activity/qixi/activity_qixi_g.png",
              "showBall" : 1,
              "toUserId": "10000001",
              "endTime":  1773947521000,
              "extra" : " {\n“endTimeColor”：“#ffffff”，\n“floatColor”：“#ffffff”\n}",
              "bagMembers" : [ {
                "name" : "视频卡*1",
                "imgUrl" : "https://static.example/knapsack/spj1.png"
              }]
            }
        """.trimIndent()

    /**
     * Same rechargeConfigId and price as sampleJson1 but without toUserId or endTime, and with a
     * second bagMembers entry whose numUnit, label and bg are empty strings.
     */
    var sampleJson2 =
        """
        {
          "rechargeConfigId" : 135,
          "rechargePrice" : 0.01,
          "bgImg" : "https://bucket.example/Frame%201940697987.png",
          "buttonImg" : "https://static.example/activity/0417heart_park/0417heart_background.png",
          "iconImg" : "https://files.example/activity/qixi/activity_qixi_g.png",
          "showBall" : 1,
          "extra" : " {\n“endTimeColor”：“#ffffff”，\n“floatColor”：“#ffffff”\n}",
          "bagMembers" : [ {
            "name" : "视频卡*1",
            "imgUrl" : "https://static.example/knapsack/spj1.png"
          }, {
            "name" : "八方来财称号*7天",
            "numUnit" : "",
            "imgUrl" : "https://static.example/decorate/bflc.png",
            "label" : "",
            "bg" : ""
          }]
        }
    """.trimIndent()

    /**
     * Differs from the other samples in rechargeConfigId 175, an integer rechargePrice of 19 and
     * four fully populated bagMembers entries; its extra value uses escaped ASCII quote marks.
     */
    var sampleJson3 =
        """
        {
          "rechargeConfigId" : 175,
          "rechargePrice" : 19,
          "bgImg" : "https://static.example/dialog/recharge/recharge_1.png",
          "buttonImg" : "https://static.example/dialog/recharge/recharge_3.png",
          "iconImg" : "https://files.example/activity/qixi/activity_qixi_g.png",
          "showBall" : 1,
          "extra" : " {\n\"endTimeColor\"：\"#ffffff\"，\n\"floatColor\"：\"#ffffff\"\n}",
        "toUserId": "10000002",
        "endTime":1774087200000,
          "bagMembers" : [ {
            "name" : "suv跑车",
            "numUnit" : "3天",
            "imgUrl" : "https://bucket.example/decorate/ride/paoche.png",
            "label" : "https://static.example/gift/lable/ZUOJIA-purple.png",
            "bg" : "https://bucket.example/recharge/bag/bg/normal_bg.png"
          }, {
            "name" : "suv跑车",
            "numUnit" : "3天",
            "imgUrl" : "https://bucket.example/decorate/ride/paoche.png",
            "label" : "https://static.example/gift/lable/ZUOJIA-purple.png",
            "bg" : "https://bucket.example/recharge/bag/bg/normal_bg.png"
          }, {
            "name" : "钻石",
            "numUnit" : "x3",
            "imgUrl" : "https://static.example/activity/weekly_pass/ico_diamond.png",
            "label" : "https://static.example/gift/lable/zuanshi_cheng.png",
            "bg" : "https://bucket.example/recharge/bag/bg/super_bg.png"
          }, {
            "name" : "2026头像挂件",
            "numUnit" : "1天",
            "imgUrl" : "https://static.example/acti7/act_decorate/txk-2026.png",
            "label" : "https://static.example/gift/lable/ZUOJIA-purple.png",
            "bg" : "https://bucket.example/recharge/bag/bg/normal_bg.png"
          } ]
        }
    """.trimIndent()

    /**
     * Carries six bagMembers entries, five of them identical, and no toUserId or endTime.
     */
    var sampleJson4 =
        """
        {
          "rechargeConfigId" : 135,
          "rechargePrice" : 0.01,
          "bgImg" : "https://bucket.example/Frame%201940697986.png",
          "buttonImg" : "https://static.example/activity/0417heart_park/0417heart_background.png",
          "iconImg" : "https://files.example/activity/qixi/activity_qixi_g.png",
          "showBall" : 1,
          "extra" : " {\n“endTimeColor”：“#ffffff”，\n“floatColor”：“#ffffff”\n}",
          "bagMembers" : [ {
            "name" : "视频卡*1",
            "imgUrl" : "https://static.example/knapsack/spj1.png"
          }, {
            "name" : "八方来财称号*7天",
            "numUnit" : "",
            "imgUrl" : "https://static.example/decorate/bflc.png",
            "label" : "",
            "bg" : ""
          }, {
            "name" : "八方来财称号*7天",
            "numUnit" : "",
            "imgUrl" : "https://static.example/decorate/bflc.png",
            "label" : "",
            "bg" : ""
          }, {
            "name" : "八方来财称号*7天",
            "numUnit" : "",
            "imgUrl" : "https://static.example/decorate/bflc.png",
            "label" : "",
            "bg" : ""
          }, {
            "name" : "八方来财称号*7天",
            "numUnit" : "",
            "imgUrl" : "https://static.example/decorate/bflc.png",
            "label" : "",
            "bg" : ""
          }, {
            "name" : "八方来财称号*7天",
            "numUnit" : "",
            "imgUrl" : "https://static.example/decorate/bflc.png",
            "label" : "",
            "bg" : ""
          }]
        }
    """.trimIndent()

    /**
     * Example: after configJson = sampleJson3 the returned object carries rechargeConfigId 175;
     * with configJson left empty the method returns null before Gson is called.
     */
    fun parseCachedConfig(): ConfigPayData? {
        if (configJson.isEmpty()) {
            return null
        }
        try {
            var jsonData = GsonUtils.fromJson(configJson, ConfigPayData::class.java)
            // Treats a missing id as an unusable config: if Gson returned null or rechargeConfigId
            // is null, the method returns null instead of a partly filled object.
            jsonData?.rechargeConfigId ?: return null
            return jsonData
        } catch (e: Exception) {
            // Parse errors are swallowed; only the exception message is logged at verbose level,
            // and callers get the same null as for empty input.
            FileLogger.logVerbose("ConfigPayCache", "json error: ${e.message}")
            return null
        }
    }

    /**
     * Same steps as parseCachedConfig applied to the argument; it neither reads nor writes
     * configJson, so parsing a string here does not cache it.
     */
    fun parseConfig(data: String): ConfigPayData? {
        if (data.isEmpty()) {
            return null
        }
        try {
            var jsonData = GsonUtils.fromJson(data, ConfigPayData::class.java)
            jsonData?.rechargeConfigId ?: return null
            return jsonData
        } catch (e: Exception) {
            FileLogger.logVerbose("ConfigPayCache", "json error: ${e.message}")
            return null
        }
    }
}
