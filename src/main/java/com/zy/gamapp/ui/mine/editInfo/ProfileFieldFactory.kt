/*
 * Builds the picker pages of the profile editor from the user's saved values. Each create function
 * returns an InfoItem with a whichInfo key, titles, option lists from ProfileData and a
 * defaultIndex. That index is the saved value's position, or a fixed entry's position when the
 * saved value is blank. Single-level items use type 0. Job and hometown use type 1, with a second
 * list chosen by the first-level position. Two maps give a tab icon and a dot icon per whichInfo
 * key. indexOf returns -1 for a value not in its list, and only the two-level items coerce their
 * first index.
 */
package com.zy.gamapp.ui.mine.editInfo

import com.bcm.hiface.R
import com.zy.gamapp.model.ProfileData
import kotlin.collections.indexOf

/**
 * Holds no mutable state: both icon maps are read-only, and every create function constructs a new
 * InfoItem on each call.
 */
object ProfileFieldFactory {

    /**
     * Keys must match the whichInfo values the create* functions assign. A field whose whichInfo has no
     * entry here gets no tab icon from this map.
     */
    val tabIcons = mapOf(
        "highly" to R.drawable.zentetec_tab_height,
        "weight" to R.drawable.zentetec_tab_weight,
        "emotionalStatus" to R.drawable.zentetec_tab_emotion,
        "receivingDate" to R.drawable.zentetec_tab_date,
        "educationBackground" to R.drawable.zentetec_tab_education,
        "job" to R.drawable.zentetec_tab_job,
        "monthlyIncome" to R.drawable.zentetec_tab_income,
        "homeAddress" to R.drawable.zentetec_tab_hometown,
        "soulTag" to R.drawable.zentetec_tab_soul,
        "purpose" to R.drawable.zentetec_tab_purpose,
        "living" to R.drawable.zentetec_tab_living,
        "cohabitation" to R.drawable.zentetec_tab_cohabitation,
        "buyHome" to R.drawable.zentetec_tab_buy_home,
        "buyCar" to R.drawable.zentetec_tab_buy_car,
    )

    /**
     * Uses the same fourteen keys as tabIcons, but several keys share one drawable. For example,
     * purpose and emotionalStatus both map to zentetec_tab_dot_emotion, and living and
     * receivingDate both map to zentetec_tab_dot_date.
     */
    val tabDotIcons = mapOf(
        "highly" to R.drawable.zentetec_tab_dot_height,
        "weight" to R.drawable.zentetec_tab_dot_weight,
        "emotionalStatus" to R.drawable.zentetec_tab_dot_emotion,
        "receivingDate" to R.drawable.zentetec_tab_dot_date,
        "educationBackground" to R.drawable.zentetec_tab_dot_education,
        "job" to R.drawable.zentetec_tab_dot_job,
        "monthlyIncome" to R.drawable.zentetec_tab_dot_income,
        "homeAddress" to R.drawable.zentetec_tab_dot_hometown,
        "soulTag" to R.drawable.zentetec_tab_dot_soul,
        "purpose" to R.drawable.zentetec_tab_dot_emotion,
        "living" to R.drawable.zentetec_tab_dot_date,
        "cohabitation" to R.drawable.zentetec_tab_dot_weight,
        "buyHome" to R.drawable.zentetec_tab_dot_education,
        "buyCar" to R.drawable.zentetec_tab_dot_job,
        // soulTag已在上面定义
    )

    /**
     * Picks the starting row from the saved height when there is one, otherwise from gender. A
     * gender of 1 selects the 170cm entry, and every other value, 0 included, selects 160cm.
     */
    fun createHeightItem(gender: Int, initValue: String): EditInfoPagerAdapter.InfoItem {
        val list = ProfileData.height
        return EditInfoPagerAdapter.InfoItem(
            type = 0,
            whichInfo = "highly",
            manTitle = "身高",
            subTitle = "不要踮脚！不要谎报！",
            pickValues1 = list
        ).apply {
            // isNotBlank treats a whitespace-only value like an empty one. A nonblank value is
            // matched exactly, so one not in ProfileData.height gives defaultIndex -1.
            if (initValue.isNotBlank()) {
                defaultIndex = list.indexOf(initValue)
            } else {
                defaultIndex = if (gender == 1) {
                    list.indexOf("170cm")
                } else {
                    list.indexOf("160cm")
                }
            }
        }
    }

    /**
     * Same pattern as createHeightItem over ProfileData.weight, with 65KG for gender 1 and 55KG
     * otherwise. Matching is case-sensitive, so a saved "65kg" gives -1.
     */
    fun createWeightItem(gender: Int, initValue: String): EditInfoPagerAdapter.InfoItem {
        val list = ProfileData.weight
        return EditInfoPagerAdapter.InfoItem(
            type = 0,
            whichInfo = "weight",
            manTitle = "体重",
            subTitle = "填写你的体重，让TA更了解你~",
            pickValues1 = list
        ).apply {
            if (initValue.isNotBlank()) {
                defaultIndex = list.indexOf(initValue)
            } else {
                defaultIndex = if (gender == 1) {
                    list.indexOf("65KG")
                } else {
                    list.indexOf("55KG")
                }
            }
        }
    }

    /**
     * A saved state is looked up directly, and a blank one falls back to a fixed entry of
     * ProfileData.emotionalState.
     */
    fun createEmotionalItem(initValue: String): EditInfoPagerAdapter.InfoItem {
        val list = ProfileData.emotionalState
        return EditInfoPagerAdapter.InfoItem(
            type = 0,
            whichInfo = "emotionalStatus",
            manTitle = "情感状态",
            subTitle = "填写你的情感状态，让TA更了解你~",
            pickValues1 = list
        ).apply {
            defaultIndex = if (initValue.isNotBlank()) {
                list.indexOf(initValue)
            } else {
                list.indexOf("单身")
            }
        }
    }

    /**
     * Same single-level pattern over ProfileData.appointment, with a fixed entry used when nothing
     * is saved.
     */
    fun createAppointmentItem(initValue: String): EditInfoPagerAdapter.InfoItem {
        val list = ProfileData.appointment
        return EditInfoPagerAdapter.InfoItem(
            type = 0,
            whichInfo = "receivingDate",
            manTitle = "是否接受约会",
            subTitle = "是否有约会的机会？",
            pickValues1 = list
        ).apply {
            defaultIndex = if (initValue.isNotBlank()) {
                list.indexOf(initValue)
            } else {
                list.indexOf("是")
            }
        }
    }

    /**
     * Education follows the same lookup-then-fixed-default rule as the items above.
     */
    fun createEducationItem(initValue: String): EditInfoPagerAdapter.InfoItem {
        val list = ProfileData.education
        return EditInfoPagerAdapter.InfoItem(
            type = 0,
            whichInfo = "educationBackground",
            manTitle = "学历",
            subTitle = "填写你的学历，让TA更了解你~",
            pickValues1 = list
        ).apply {
            defaultIndex = if (initValue.isNotBlank()) {
                list.indexOf(initValue)
            } else {
                list.indexOf("大专")
            }
        }
    }

    /**
     * Two-level picker (type = 1). pickValues2 is indexed by the position chosen in pickValues1, so both lists
     * must stay aligned.
     */
    fun createJobItem(initValue1: String, initValue2: String): EditInfoPagerAdapter.InfoItem {
        // level2List is a list of lists: the sublist at position i belongs to the category at
        // position i of level1List.
        val level1List = ProfileData.jobClassification
        val level2List = ProfileData.jobs
        return EditInfoPagerAdapter.InfoItem(
            type = 1,
            whichInfo = "job",
            manTitle = "职业",
            subTitle = "填写你的职业，让TA更了解你~",
            pickValues1 = level1List,
            pickValues2 = level2List
        ).apply {
            if (initValue1.isNotBlank()) {
                // A category missing from level1List falls back to the first one.
                defaultIndex = level1List.indexOf(initValue1).coerceAtLeast(0)
            } else {
                // The fallback category must be present in level1List, because the next block
                // indexes level2List with defaultIndex.
                defaultIndex = level1List.indexOf("其他")
            }
            // The job is searched only inside the chosen category's sublist. With the category at
            // index 3, the result is level2List[3].indexOf(initValue2), so a job from another
            // category gives -1.
            if (initValue2.isNotBlank()) {
                // defaultIndex is used here as a position in level2List, so it must hold a valid
                // index first.
                defaultIndex2 = level2List[defaultIndex].indexOf(initValue2)
            } else {
                // With no saved job, the default job is looked up in the same sublist, so the
                // result depends on which category was picked above.
                defaultIndex2 = level2List[defaultIndex].indexOf("自由职业")
            }
        }
    }

    /**
     * Same single-level lookup over ProfileData.monthIncom, falling back to a fixed income
     * bracket.
     */
    fun createMonthlyIncomeItem(initValue: String): EditInfoPagerAdapter.InfoItem {
        val list = ProfileData.monthIncom
        return EditInfoPagerAdapter.InfoItem(
            type = 0,
            whichInfo = "monthlyIncome",
            manTitle = "月收入",
            subTitle = "填写你的月收入，让TA更了解你~",
            pickValues1 = list
        ).apply {
            defaultIndex = if (initValue.isNotBlank()) {
                list.indexOf(initValue)
            } else {
                list.indexOf("6千-1万")
            }
        }
    }

    fun createHometownItem(
        initValue1: String,
        initValue2: String
    ): EditInfoPagerAdapter.InfoItem {
        // province and cities are paired by position, like the job lists: the cities sublist at
        // index i belongs to province i.
        val level1List = ProfileData.province
        val level2List = ProfileData.cities
        return EditInfoPagerAdapter.InfoItem(
            type = 1,
            whichInfo = "homeAddress",
            manTitle = "家乡",
            subTitle = "选择自己的家乡，让TA更了解你",
            pickValues1 = level1List,
            pickValues2 = level2List
        ).apply {
            defaultIndex = if (initValue1.isNotBlank()) {
                // A province missing from level1List falls back to the first one.
                level1List.indexOf(initValue1).coerceAtLeast(0)
            } else {
                // A blank province starts on the first one. A nonblank city with a blank province
                // is therefore searched in level2List[0].
                0
            }
            defaultIndex2 = if (initValue2.isNotBlank()) {
                // This relies on defaultIndex being a valid position in level2List. A city missing
                // from the list gives -1, which the picker shows as its first city.
                level2List[defaultIndex].indexOf(initValue2)
            } else {
                // A blank city selects row 0 of whichever province was chosen above.
                0
            }
        }
    }

    /**
     * Items built from here on set isGuide = false. The earlier items leave isGuide at whatever
     * InfoItem defaults to.
     */
    fun createPurposeItem(initValue: String):EditInfoPagerAdapter.InfoItem{
        // Reads ProfileData.purposes for both the options and the lookup, so the default index is
        // computed against the same list that is shown.
        return EditInfoPagerAdapter.InfoItem(
            type = 0/*单级*/,
            whichInfo = "purpose",
            manTitle = "交友目的",
            subTitle = "你的交友目的是？",
            pickValues1 =ProfileData.purposes
        ).apply {
            defaultIndex = if (initValue.isNotBlank()) {
                ProfileData.purposes.indexOf(initValue)
            } else {
                ProfileData.purposes.indexOf("寻找灵魂伴侣")
            }
            isGuide = false
        }
    }

    fun createLivingItem(initValue: String):EditInfoPagerAdapter.InfoItem{
        return EditInfoPagerAdapter.InfoItem(
            type = 0/*单级*/,
            whichInfo = "living",
            manTitle = "居住情况",
            subTitle = "选择当前的居住情况",
            pickValues1 = ProfileData.livingSituation
        ).apply {
            // As with the other single-level items, a saved value not in
            // ProfileData.livingSituation leaves defaultIndex at -1.
            defaultIndex = if (initValue.isNotBlank()) {
                ProfileData.livingSituation.indexOf(initValue)
            } else {
                ProfileData.livingSituation.indexOf("自己买的房")
            }
            isGuide = false
        }
    }

    fun createCohabitationItem(initValue: String):EditInfoPagerAdapter.InfoItem{
        return EditInfoPagerAdapter.InfoItem(
            type = 0/*单级*/,
            whichInfo = "cohabitation",
            manTitle = "婚前同居",
            subTitle = "接受和TA一起生活吗？",
            pickValues1 = ProfileData.cohabitation
        ).apply {
            // Follows the same rule, with the blank case falling back to a fixed entry of
            // ProfileData.cohabitation.
            defaultIndex = if (initValue.isNotBlank()) {
                ProfileData.cohabitation.indexOf(initValue)
            } else {
                ProfileData.cohabitation.indexOf("接受")
            }
            isGuide = false
        }
    }

    fun createBuyHouseItem(initValue: String):EditInfoPagerAdapter.InfoItem{
        return EditInfoPagerAdapter.InfoItem(
            type = 0/*单级*/,
            whichInfo = "buyHome",
            manTitle = "是否购房",
            subTitle = "有属于自己的小窝吗？",
            pickValues1 = ProfileData.buyHouse
        ).apply {
            // The fallback literal must match an entry of ProfileData.buyHouse exactly, or indexOf
            // returns -1.
            defaultIndex = if (initValue.isNotBlank()) {
                ProfileData.buyHouse.indexOf(initValue)
            } else {
                ProfileData.buyHouse.indexOf("已购房")
            }
            isGuide = false
        }
    }

    /**
     * Built the same way as createBuyHouseItem, with its own code, title, hint, data and default
     * entry.
     */
    fun createBuyCarItem(initValue: String):EditInfoPagerAdapter.InfoItem{
        return EditInfoPagerAdapter.InfoItem(
            type = 0/*单级*/,
            whichInfo = "buyCar",
            manTitle = "是否购车",
            subTitle = "有属于自己的车吗？",
            pickValues1 = ProfileData.buyCar
        ).apply {
            defaultIndex = if (initValue.isNotBlank()) {
                ProfileData.buyCar.indexOf(initValue)
            } else {
                // The fallback string includes full-width parentheses and must match the
                // ProfileData.buyCar entry character for character.
                ProfileData.buyCar.indexOf("已购车（经济型）")
            }
            isGuide = false
        }
    }

}
