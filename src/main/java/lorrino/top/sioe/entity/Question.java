/*
 * Defines a quiz question record that LitePal can persist, plus three static builders that each
 * return a fresh hard-coded list of game-trivia questions. Each question carries an ID, an image
 * path, the question text, four option strings and the correct answer as a letter. The type checks
 * read the stored fields directly: isJudge looks at whether the last two options are empty, while
 * isSingle and isMulti compare the Type code. The builders share no state and every call allocates
 * new objects, so callers may change a returned list without affecting later calls.
 */
package lorrino.top.sioe.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Fields are public and are read both directly and through the accessor pair, so both routes see
 * the same value. Extending LitePalSupport lets instances be stored through LitePal.
 */
public class Question extends LitePalSupport {
    // 题目类型：2.单选 3.多选
    public int Type;
    //题目id
    public int ID;
    //path
    public String img;
    // 题目内容
    public String Question;
    // 四个选项
    public String An1;
    public String An2;
    /**
     * When An3 and An4 are both null or empty, isJudge treats the question as a true/false item.
     * The bundled data fills all four options.
     */
    public String An3;
    public String An4;
    // 答案
    public String AnswerTrue;

    /**
     * Copies the arguments into the fields in order: id, image path, text, options An1 to An4,
     * then the answer. No argument is checked, so null or empty strings are stored as given.
     */
    public Question(int id, String path, String question, String a1, String a2, String a3, String a4, String answerTrue) {
        ID = id;
        img = path;
        Question = question;
        An1 = a1;
        An2 = a2;
        An3 = a3;
        An4 = a4;
        AnswerTrue = answerTrue;
    }

    /**
     * Returns the same value as the public AnswerTrue field. In the bundled lists this is always a
     * single capital letter from A to D.
     */
    public String getAnswerTrue() {
        return AnswerTrue;
    }

    public void setAnswerTrue(String answerTrue) {
        AnswerTrue = answerTrue;
    }

    // 是否是判断题
    public boolean isJudge() {
        // TextUtils.isEmpty treats null and zero-length strings alike, and a string holding only
        // spaces counts as non-empty. One filled option among An3 and An4 makes this false. Every
        // question from the three builders has four non-empty options, so all of them return
        // false.
        return TextUtils.isEmpty(An3) && TextUtils.isEmpty(An4);
    }

    /**
     * Compares only the Type code and ignores how many options are filled. A question with Type 2
     * and empty last options is therefore both single and judge.
     */
    public boolean isSingle() {
        return 2 == Type;
    }

    /**
     * Type 3 marks a multiple-choice question; any other value, including the default 0, gives
     * false.
     */
    public boolean isMulti() {
        return 3 == Type;
    }

    /**
     * Builds the first question set: 22 entries with IDs 1 through 22 in ascending order. Each
     * call creates a new ArrayList, and nothing here saves the objects to the database.
     */
    public static List<Question> getData() {
        List<Question> list = new ArrayList<>();
        // One local variable is reassigned for each entry. Because add stores the reference before
        // the next assignment, each list slot holds a distinct object.
        Question question = new Question(
                1,
                "",
                "在《英雄联盟》中，哪个英雄以高爆发和位移技能著称？",
                "瑞兹",
                "凯特琳",
                "艾瑞莉娅",
                "劫",
                "D");
        list.add(question);

        question = new Question(
                2,
                "",
                "在《英雄联盟》中，哪个英雄的定位是辅助？",
                "劫",
                "厄运小姐",
                "娜美",
                "瑞兹",
                "C");
        list.add(question);

        question = new Question(
                3,
                "",
                "在《开心消消乐》中，以下哪种动物消除后会产生横向特效？",
                "小熊",
                "小青蛙",
                "小狐狸",
                "小黄鸡",
                "B");
        list.add(question);

        question = new Question(
                4,
                "",
                "在角色扮演游戏《巫师3：狂猎》中，哪种生物是主角杰洛特经常面对的敌人？",
                "龙",
                "吸血鬼",
                "狼人",
                "精灵",
                "C");
        list.add(question);

        question = new Question(
                5,
                "",
                "在《王者荣耀》中，以下哪位英雄定位是法师？",
                "韩信",
                "李白",
                "妲己",
                "赵云",
                "C");
        list.add(question);
        question = new Question(
                6,
                "",
                "在《王者荣耀》中，以下哪位英雄定位为辅助？",
                "孙悟空",
                "韩信",
                "扁鹊",
                "赵云",
                "C");
        list.add(question);
        // Later entries with IDs 13, 14 and 22 repeat this text, these options and this answer
        // exactly. Within a list, the ID is therefore what tells such entries apart.
        question = new Question(
                7,
                "",
                "在策略游戏《三国杀》中，以下哪个角色是辅助型角色，擅长提供增益效果？",
                "赵云 ",
                "诸葛亮",
                "曹操",
                "吕布",
                "B");
        list.add(question);
        question = new Question(
                8,
                "",
                "在休闲益智游戏《开心消消乐》中，玩家主要通过什么方式得分？",
                "消除相同颜色的方块",
                "建造建筑物",
                "捕捉小动物",
                "击败敌人",
                "A");
        list.add(question);
        question = new Question(
                9,
                "",
                "在《巫师3：狂猎》中，主角杰洛特是哪个学派的猎魔人？",
                "猫学派",
                "熊学派",
                "狼学派",
                "狮鹫学派",
                "C");
        list.add(question);
        question = new Question(
                10,
                "",
                "在《守望先锋》中，以下哪个角色是支援型英雄？",
                "源氏",
                "半藏",
                "天使",
                "麦克雷",
                "C");
        list.add(question);
        question = new Question(
                11,
                "",
                "在《英雄联盟》中，哪个位置主要负责控制和保护队友？",
                "上单",
                "打野",
                "中单",
                "辅助",
                "D");
        list.add(question);
        question = new Question(
                12,
                "",
                "《暗黑破坏神》系列中，哪个职业擅长远程魔法攻击？",
                "战士",
                "法师",
                "刺客",
                "德鲁伊",
                "B");
        list.add(question);
        question = new Question(
                13,
                "",
                "在策略游戏《三国杀》中，以下哪个角色是辅助型角色，擅长提供增益效果？",
                "赵云 ",
                "诸葛亮",
                "曹操",
                "吕布",
                "B");
        list.add(question);
        question = new Question(
                14,
                "",
                "在策略游戏《三国杀》中，以下哪个角色是辅助型角色，擅长提供增益效果？",
                "赵云 ",
                "诸葛亮",
                "曹操",
                "吕布",
                "B");
        list.add(question);
        question = new Question(
                15,
                "",
                "在休闲益智游戏《开心消消乐》中，玩家主要通过什么方式得分？",
                "消除相同颜色的方块",
                "建造建筑物",
                "捕捉小动物",
                "击败敌人",
                "A");
        list.add(question);
        question = new Question(
                16,
                "",
                "在《巫师3：狂猎》中，主角杰洛特是哪个学派的猎魔人？",
                "猫学派",
                "熊学派",
                "狼学派",
                "狮鹫学派",
                "C");
        list.add(question);
        question = new Question(
                17,
                "",
                "在《纪念碑谷》中，玩家主要通过什么方式进行游戏？",
                "战斗",
                "解谜",
                "建造",
                "赛跑",
                "B");
        list.add(question);
        question = new Question(
                18,
                "",
                "在《守望先锋》中，以下哪个角色是支援型英雄？",
                "源氏",
                "半藏",
                "天使",
                "麦克雷",
                "C");
        list.add(question);
        question = new Question(
                19,
                "",
                "在《和平精英》中，哪个模式是以生存和搜集装备为主要目标？",
                "经典模式",
                "团队竞技",
                "娱乐模式",
                "极限追猎",
                "A");
        list.add(question);
        question = new Question(
                20,
                "",
                "在《英雄联盟》中，哪个位置主要负责控制和保护队友？",
                "上单",
                "打野",
                "中单",
                "辅助",
                "D");
        list.add(question);
        question = new Question(
                21,
                "",
                "《暗黑破坏神》系列中，哪个职业擅长远程魔法攻击？",
                "战士",
                "法师",
                "刺客",
                "德鲁伊",
                "B");
        list.add(question);
        question = new Question(
                22,
                "",
                "在策略游戏《三国杀》中，以下哪个角色是辅助型角色，擅长提供增益效果？",
                "赵云 ",
                "诸葛亮",
                "曹操",
                "吕布",
                "B");
        list.add(question);


        // Insertion order matches ID order, so index i holds ID i + 1, for example index 0 holds
        // ID 1 and index 21 holds ID 22.
        return list;
    }

    /**
     * Builds the second set of 16 questions. Its IDs restart at 1, so an ID is unique only within
     * one returned list and clashes with IDs from getData and getData2.
     */
    public static List<Question> getData1() {
        List<Question> list = new ArrayList<>();
        Question question = new Question(
                1,
                "",
                "在《王者荣耀》中，哪个装备可以提供高额的物理防御？",
                "破甲弓 ",
                "红玛瑙",
                "不祥征兆",
                "破魔刀",
                "C"
                );
        list.add(question);
        question = new Question(
                2,
                "",
                "在《我的世界》中，以下哪个物品是用来采集木材的？",
                " 铁镐",
                "石斧",
                "木斧",
                "钓鱼竿",
                "C"
        );
        list.add(question);
        question = new Question(
                3,
                "",
                "在解谜游戏《纪念碑谷》中，主角需要通过哪种方式克服障碍？",
                "跳跃 ",
                "战斗",
                "旋转建筑",
                "召唤神兽",
                "C"
                );
        list.add(question);
        question = new Question(
                4,
                "",
                "在动作冒险游戏《刺客信条》中，主角通常使用什么工具进行攀爬？",
                "钩子",
                "梯子",
                "滑翔翼",
                "绳索",
                "D"
                );
        list.add(question);
        question = new Question(
                5,
                "",
                "在《和平精英》中，哪种武器是狙击步枪？",
                "AKM ",
                "Kar98k",
                "Uzi",
                "SCAR-L",
                "B");
        list.add(question);
        question = new Question(
                6,
                "",
                "在《原神》中，哪个元素反应可以产生爆炸效果？",
                "火与草",
                "雷与冰",
                "水与火",
                "风与土",
                "A");
        list.add(question);
        question = new Question(
                7,
                "",
                "在《阴阳师》中，以下哪个式神属于SSR级别？",
                "青蛙瓷器 ",
                "山兔",
                "玉藻前",
                "萤草",
                "C");
        list.add(question);

        question = new Question(
                8,
                "",
                "在《原神》中，以下哪项不是角色的元素属性？",
                "火",
                "水",
                "风",
                "光",
                "D");
        list.add(question);
        question = new Question(
                9,
                "",
                "在《阴阳师》中，哪个式神是以治疗和控制为主要能力的？",
                "青行灯",
                "茨木童子",
                "桃花妖",
                "大天狗",
                "C");
        list.add(question);
        question = new Question(
                10,
                "",
                "在《和平精英》中，哪个配件可以增加武器的瞄准镜放大倍数？",
                "红点镜",
                "四倍镜",
                "消音器",
                "扩容弹夹",
                "B");
        list.add(question);

        question = new Question(
                11,
                "",
                "在《原神》中，以下哪个元素反应可以引发爆炸效果？",
                "火 + 水",
                "火 + 雷",
                "风 + 水",
                "冰 + 火",
                "B");
        list.add(question);
        question = new Question(
                12,
                "",
                "在《刺客信条》系列中，主角通常使用什么作为主要的近战武器？",
                "剑",
                "枪",
                "匕首",
                "弓",
                "C"
        );
        list.add(question);

        question = new Question(
                13,
                "",
                "在《和平精英》中，哪个模式是以生存和搜集装备为主要目标？",
                "经典模式",
                "团队竞技",
                "娱乐模式",
                "极限追猎",
                "A");
        list.add(question);

        question = new Question(
                14,
                "",
                "在《绝地求生》游戏中，以下哪项是玩家在游戏开始时通常会寻找的物品？",
                "弹药",
                "载具",
                "装备",
                "安全区",
                "A");
        list.add(question);
        // Entries 15 and 16 repeat the text and answers of entries 12 and 14 under new IDs.
        question = new Question(
                15,
                "",
                "在《刺客信条》系列中，主角通常使用什么作为主要的近战武器？",
                "剑",
                "枪",
                "匕首",
                "弓",
                "C"
        );
        list.add(question);
        question = new Question(
                16,
                "",
                "在《绝地求生》游戏中，以下哪项是玩家在游戏开始时通常会寻找的物品？",
                "弹药",
                "载具",
                "装备",
                "安全区",
                "A");
        list.add(question);
        // As in getData, IDs run 1 through 16 in order, so index i holds ID i + 1.
        return list;
    }
    /**
     * Builds the third and smallest set, nine questions with IDs 1 through 9. It uses the same
     * one-variable pattern as the other builders.
     */
    public static List<Question> getData2() {
        List<Question> list = new ArrayList<>();
        Question question = new Question(
                1,
                "",
                "以下哪个名字是著名游戏的名字？",
                "超级马里奥兄弟",
                "普通农场生活模拟",
                "无聊的数字谜题",
                "简单的赛车体验",
                "A");
        list.add(question);

        question = new Question(
                2,
                "",
                "以下哪个名字是知名电子游戏的名字?",
                "梦幻西游",
                "平凡小镇冒险",
                "数字迷宫探索",
                "休闲钓鱼时光",
                "A");
        list.add(question);
        question = new Question(
                3,
                "",
                "以下哪个是游戏《最终幻想》系列中的一部作品？",
                "星际迷航幻想",
                "魔法王国传说",
                "勇者斗恶龙",
                "最终幻想XVI",
                "D");
        list.add(question);
        question = new Question(
                4,
                "",
                "以下哪个名字是著名射击游戏的名字？",
                "烹饪大师挑战",
                "田园风光漫步",
                "反恐精英：全球攻势",
                "梦幻小镇探险",
                "C");
        list.add(question);

        question = new Question(
                5,
                "",
                "以下哪个是角色扮演游戏（RPG）的名字？",
                "极速赛车挑战",
                "塞尔达传说：旷野之息",
                "开心消消乐",
                "宠物连连看",
                "B");
        list.add(question);
        // This entry repeats the text and answer of ID 17 in getData, so the same question can
        // appear in two sets with different IDs.
        question = new Question(
                6,
                "",
                "在《纪念碑谷》中，玩家主要通过什么方式进行游戏？",
                "战斗",
                "解谜",
                "建造",
                "赛跑",
                "B");
        list.add(question);

        question = new Question(
                7,
                "",
                "在《和平精英》中，哪个地图以山地和丛林为主要地形？",
                "沙漠地图",
                "雪地地图",
                "雨林地图",
                "都市地图",
                "C");
        list.add(question);

        question = new Question(
                8,
                "",
                "在《欢乐斗地主》中，以下哪种牌型是最大的？",
                "单牌",
                "对子",
                "炸弹",
                "顺子",
                "C");
        list.add(question);
        question = new Question(
                9,
                "",
                "在《和平精英》中，哪个地图以城市战斗和高楼狙击为特色？",
                "雨林",
                "雪地",
                "沙漠",
                "都市",
                "D");
        list.add(question);
        // Returns nine entries, and index i holds ID i + 1 here too.
        return list;
    }
}
