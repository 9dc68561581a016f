package app.nickname;

import java.util.Random;

/**
 * Random nicknames for new users: a descriptive word and a noun that fits the gender (1 man, 2
 * woman, anything else either). The longest result has 5 characters, inside the 9-character limit
 * of the nickname box.
 */
public final class NicknameGenerator {

    private static final String[] WORDS = {"快乐的", "安静的", "温柔的", "勇敢的", "可爱的", "阳光", "追风的", "爱笑的", "认真的", "慢热的"};
    private static final String[] MAN = {"少年", "大叔", "船长", "骑士", "旅人", "先生"};
    private static final String[] WOMAN = {"姑娘", "公主", "小鹿", "仙女", "少女", "甜心"};

    private static final Random RANDOM = new Random();

    private NicknameGenerator() {
    }

    public static String randomNickname(int gender) {
        String[] nouns = gender == 1 ? MAN : gender == 2 ? WOMAN : RANDOM.nextBoolean() ? MAN : WOMAN;
        return WORDS[RANDOM.nextInt(WORDS.length)] + nouns[RANDOM.nextInt(nouns.length)];
    }
}
