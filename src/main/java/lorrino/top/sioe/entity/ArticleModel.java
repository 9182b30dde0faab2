/*
 * Holds article records (image address, title, summary, time, relative text-file path and an
 * optional int icon) and builds two fixed lists of them. getData returns five entries made with
 * the six-argument constructor, each given an R.mipmap value as its icon. getData2 returns twenty
 * entries made with the five-argument constructor, so their icon stays 0. Each list method builds
 * a new ArrayList on every call, so a caller can add to or reorder its copy without changing what
 * later calls return. getItemType returns 0 for every instance.
 */
package lorrino.top.sioe.entity;

import com.lh.shuaisxsax.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets standard Java serialization write instances whole; every field is
 * a String or an int, so no field stands in its way.
 */
public class ArticleModel implements Serializable {

    /**
     * In every entry built here this is an absolute http(s) image address, some with query
     * parameters, so code that loads it must handle a remote URL rather than a local resource.
     */
    public String img;
    public String title;
    public String des;
    /**
     * Every entry created by getData and getData2 passes an empty string here, so code that shows
     * or parses time must cope with "" and not expect a formatted value.
     */
    public String time;
    /**
     * A relative path whose folder marks the list it belongs to: "a1/" for getData and "b2/" for
     * getData2, followed by tN.txt where N is the list position plus one, e.g. index 0 of getData2
     * maps to "b2/t1.txt" and index 19 to "b2/t20.txt". Adding or reordering entries must keep
     * this numbering if readers rely on it.
     */
    public String filePath;

    /**
     * An int field defaults to 0, so any instance made with the five-argument constructor, which
     * includes all of getData2, carries icon 0; a reader that treats 0 as "no icon" keeps working
     * for both lists.
     */
    public int icon;

    /**
     * Copies the five arguments as given, with no null or empty checks, and leaves icon at its
     * default of 0.
     */
    public ArticleModel(String img, String title, String des, String time, String filePath) {
        this.img = img;
        this.title = title;
        this.des = des;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * Same copying as the five-argument constructor, plus icon; nothing is validated, so a null
     * title or path is stored as is.
     */
    public ArticleModel(String img, String title, String des, String time, String filePath, int icon) {
        this.img = img;
        this.title = title;
        this.des = des;
        this.time = time;
        this.filePath = filePath;
        this.icon = icon;
    }

    /**
     * Builds five entries in a fixed order and returns them. The image address, title, summary and
     * path of each entry line up one to one, from "a1/t1.txt" at index 0 to "a1/t5.txt" at index
     * 4, and the icon value goes up in the same order, so changing one entry means changing its
     * matching path and icon together.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> data = new ArrayList<>();
        data.add(new ArticleModel("https://pics0.baidu.com/feed/3b87e950352ac65cbe08bb530cc8611c93138a4e.jpeg?token=1e2e7cce47405160dceeee3f3f274bfd",
                "简单又大气的祝酒词，与领导吃饭时必备！",
                "1. 百花鸟语香，喝酒要喝双。2. 一杯健康二杯财，三杯好运跟着来。3. 四季春暖百花香，鱼儿给各位送吉祥，幸福跟着鱼儿走，鱼儿到哪哪喝酒。", "", "a1/t1.txt", R.mipmap.banner_hor01));
        data.add(new ArticleModel("https://pics3.baidu.com/feed/30adcbef76094b36e17093feb49328d48c109dab.jpeg@f_auto?token=21971deee19adb03cf030d4013326dbd",
                "祝酒词应酬语场面话，祝酒词顺口溜开场白，简短幽默敬酒文案",
                "元旦已至，放假休闲，又到了聚餐喝酒的日子，或小酌或豪饮，喝酒是生活的释放，也是情谊的见证，喝酒最好的状态就在微醺时。", "", "a1/t2.txt", R.mipmap.banner_hor02));
        data.add(new ArticleModel("https://pics5.baidu.com/feed/c995d143ad4bd113480c727c4cf908004afb0524.jpeg@f_auto?token=28c789672b4d8d488a3f1752fe52a3fd",
                "酒桌上必备的敬酒词顺口溜，干货实用",
                "酒杯一碰，黄金乱蹦；酒杯一响，豪情万丈！酒逢知己千杯少，开开心心醉不了。事业如意心情好，天天开心不会老。万水千山总是情，友谊长青到永久！", "", "a1/t3.txt", R.mipmap.banner_hor03));
        data.add(new ArticleModel("https://pics5.baidu.com/feed/7acb0a46f21fbe09d6aced87b4da823c8544adf9.jpeg@f_auto?token=e52334e060790d9d1eeb3f6523cd5944",
                "不同场景下的100句祝酒词",
                "1、有缘千里来相会，咱们能围坐在这里，就是难得的缘分，这第一杯酒，敬缘分，愿往后日子咱们常聚常欢，情谊越来越深！", "", "a1/t4.txt", R.mipmap.banner_hor04));
        data.add(new ArticleModel("https://pics6.baidu.com/feed/faedab64034f78f07b9d27e1ddca3445b2191c1d.jpeg@f_auto?token=1c4ed3a518a2e1385d226f8d8e4ead37",
                "让酒局升温的秘诀，15 句带劲又带情的祝酒词",
                "酒杯一举，鹏程万里；酒杯一落，好运就来 —— 这杯祝咱们心想事成，干啥都顺！喝的是酒，交的是心；碰的是杯，暖的是情。朋友一生一起走，杯杯美酒都要有，日子红火，钱包鼓鼓，天天都有小幸福！", "", "a1/t5.txt", R.mipmap.banner_hor05));
        return data;
    }

    /**
     * Builds twenty entries in a fixed order without icons; index i pairs with "b2/t" + (i + 1) +
     * ".txt", so inserting an entry in the middle shifts every later index away from its file
     * number unless the later paths are renumbered too.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> data = new ArrayList<>();
        data.add(new ArticleModel("https://pics5.baidu.com/feed/e1fe9925bc315c60b69d47f570acc80349547749.jpeg@f_auto?token=6b9dca8b43efd4cd3336b7d9a57723d0",
                "真正的酒场高手，都会这13个经典行酒令游戏！",
                "无论商务应酬，还是朋友聚会，总避免不了喝酒。但干喝酒，还是少了点氛围，加上一点行酒令游戏，只有大家玩起来了，整个场子才能暖起来。", "", "b2/t1.txt"));
        data.add(new ArticleModel("https://pics6.baidu.com/feed/f3d3572c11dfa9ec9be37accb576df13938fc156.jpeg@f_auto?token=f5af2364b4a4cde2a06bdbf884bac021",
                "酒的魅力：忘忧与快乐的源泉",
                "酒，这一世间珍稀之液，古龙曾言，唯有它能让人忘却尘世烦恼，抛却那些不该牵挂之事。人，往往深陷于无尽的思绪之中，而酒，则是他们寻求解脱的唯一良方。", "", "b2/t2.txt"));
        data.add(new ArticleModel("https://pics4.baidu.com/feed/a8773912b31bb05157cbb595da29e6bb4bede007.jpeg@f_auto?token=44387a3b54e5e24508d8ac71194199b7",
                "酒桌上的幽默趣语，承包你一整年的笑点！",
                "在酒桌上，总有一些妙趣横生的话语，能瞬间点燃全场的欢乐氛围，让你的朋友圈笑到停不下来。以下这些酒桌趣语，绝对能让你成为聚会中的欢乐源泉！", "", "b2/t3.txt"));
        data.add(new ArticleModel("https://pics6.baidu.com/feed/c83d70cf3bc79f3d169fa04cd6033b14738b29fc.jpeg@f_auto?token=196ce79fa5137b204fdf2ec7cbef13cc&s=D37816C656F3BFCC540ED02603006049",
                "流觞曲水，古代文人行酒令怎么玩？",
                "酒令，是宴会上饮酒时助兴取乐的一种小游戏，也是中国酒文化的组成部分之一。行酒令是指一人主持，其他人听从要求说出诗赋、成语等，违令者罚酒，所以又称“令行饮酒”。酒令形成于西周，兴于隋唐。", "", "b2/t4.txt"));
        data.add(new ArticleModel("https://pics5.baidu.com/feed/6a600c338744ebf8952f31cf1ea8423a6159a742.jpeg@f_auto?token=05a0df00e516b7df1e094d163534eff6",
                "从划拳到飞花令，古代行酒令的演变与现代趣味",
                "若要探寻行酒令的深远历史，可追溯至春秋战国时期，那时便已有“当筵歌诗”与“即席作歌”的风尚。而投壶游戏，由射礼演变而来，可视为早期酒令的雏形。及至秦汉，人们承袭前俗，逐渐发展出以游戏为核心的酒令。", "", "b2/t5.txt"));
        data.add(new ArticleModel("https://pics4.baidu.com/feed/f9198618367adab41b87284f86a019138601e4ee.jpeg@f_auto?token=aceee08ed5ae9f083c7f40242d4044a2",
                "行酒令游戏规则",
                "五魁首啊，六六六！从猜拳的豪迈喊词到扑克牌“小姐在此”的诙谐互动，行酒令藏着酒桌的狂欢密码。摸到A牌能号令全场，数七过八要机智闪避，传花击鼓手忙脚乱，青蛙落水越数越慌——每个规则都是罚酒的陷阱，更是笑声的开关，让每杯酒都喝得心甘情愿。", "", "b2/t6.txt"));
        data.add(new ArticleModel("https://pics6.baidu.com/feed/b7003af33a87e950f7d542ce7d9df853f9f2b48c.jpeg@f_auto?token=4aef7030d9effe777bb9c223a1705eff",
                "古代“行酒令”是怎么玩的？3种经典酒令，现在聚会还能用",
                "周末聚餐别刷手机了！古人用射覆猜物、飞花令接龙、投壶竞技化解冷场，稍加改良就能让现代聚会笑声不断——酒要和人一起'玩'着喝，才更有滋味。", "", "b2/t7.txt"));
        data.add(new ArticleModel("https://pics7.baidu.com/feed/1e30e924b899a901d372194285ea65760308f588.jpeg@f_auto?token=d54e9506c256fd7f98de91c0d3732e22",
                "行酒令是一种中国传统游戏，用于在饮酒时进行助兴",
                "行酒令的历史悠久，据传最早可以追溯到西周时期，完备于隋唐时期。它既是一种娱乐活动，又可以说是一种在饮酒中的文化艺术创作。", "", "b2/t8.txt"));
        data.add(new ArticleModel("https://pics0.baidu.com/feed/b64543a98226cffc28a2905d5d60869df403eac0.jpeg@f_auto?token=e22ec31782144bee54a72ec23836e5ce",
                "这么多种酒令，你知道多少？",
                "对句：酒席筵前行令也常常采取联对形式。行令联对常见的形式是一人出上联，另一人对下联，对不出则罚饮酒。", "", "b2/t9.txt"));
        data.add(new ArticleModel("https://pics3.baidu.com/feed/35a85edf8db1cb135df6941368b56f5e93584b00.jpeg@f_auto?token=c7d6bac5fba2ac356d28249dc3e4f093",
                "掌握13种行酒令游戏，成为酒桌上的焦点",
                "行酒令游戏能迅速点燃酒桌上的热情，让整个场子暖起来。它结合了古老文化和社交娱乐，通过不同规则的游戏增加聚会乐趣，并考验参与者的反应和创造力。在商务应酬或朋友聚会的场合，这类游戏能有效缓解气氛，使整个活动充满欢声笑语。", "", "b2/t10.txt"));
        data.add(new ArticleModel("https://pics7.baidu.com/feed/e1fe9925bc315c602b358202dba2811648547757.jpeg@f_auto?token=b04dcdc67fdbcfcc6e49e460ba0a38d2&s=E74261A549538AC606B8719B0300F080",
                "盘点简单又有趣的行酒令游戏，风靡于酒桌之上",
                "行酒令，是中国人在饮酒时一种特有的助兴方式，在全国各地都有不同的表现形式。行酒令的方式可谓是五花八门。在古代，文人雅士与平民百姓行酒令的方式自然大不相同。", "", "b2/t11.txt"));
        data.add(new ArticleModel("https://pics3.baidu.com/feed/7acb0a46f21fbe09dee5f1c2ed930f398544adae.jpeg@f_auto?token=5ccb1d72d36f0f8a8619a48975ac6e8e",
                "老祖宗们喝酒玩的花样真的多，现代好多行酒令，都是祖上传下来的",
                "酒文化的确是源远流长，酒场子更是中国人情感表达的一个重要的场所，自古以来，人类的各种情感都可以跟酒挂钩啊。", "", "b2/t12.txt"));
        data.add(new ArticleModel("https://pics1.baidu.com/feed/8ad4b31c8701a18b5a9d27f552116c182938fee1.jpeg@f_auto?token=6e635587d6c5856e0120f2d7db224817",
                "行酒令是啥意思？3个角度带你看懂古人酒桌文化！",
                "古人聚会不冷场的秘密：行酒令让喝酒变高雅游戏，诗词接龙、谜语助兴，既能展现才华又避免尴尬。现代聚会照样能用，接不上歌词就罚饮料，气氛瞬间火热！", "", "b2/t13.txt"));
        data.add(new ArticleModel("https://pics2.baidu.com/feed/58ee3d6d55fbb2fb37751bc3a8e045a04723dc30.jpeg@f_auto?token=ba4744efc6407d685da1fb3624150e88&s=E52426F1045803CE0885A4030300E0D0",
                "酒令游戏大全",
                "双人游戏或者多人游戏，锤见面开始，锤赢剪刀，剪刀赢包，包赢锤这样循环，最后败方喝酒.", "", "b2/t14.txt"));
        data.add(new ArticleModel("https://pics0.baidu.com/feed/cefc1e178a82b901bb909a40c7645b713812eff1.jpeg@f_auto?token=7af98613045982602d1592eedd7025bf",
                "各式各样的行酒令，你知道多少？",
                "行酒令，是筵宴上助兴取乐的饮酒游戏，一般推举一人为令官，余者听令轮流说诗词、联语或其他类似游戏，违令者或负者罚饮，所以又称“行令饮酒”。", "", "b2/t15.txt"));
        data.add(new ArticleModel("https://pics2.baidu.com/feed/00e93901213fb80e28d139098cf32b25b838949d.jpeg@f_auto?token=d4b0977af9aa9e36bf24ee06a4a20c23",
                "划拳到老虎杠子鸡，行酒令游戏全攻略",
                "划拳不受人数限制，无论男女老少均可参与。若长辈与晚辈间划拳，需先以“爷俩好”或“捏俩好”开场（具体根据性别而定）；而平辈之间则以“哥俩好”或“姐俩好”为起手式。", "", "b2/t16.txt"));
        data.add(new ArticleModel("https://pics6.baidu.com/feed/10dfa9ec8a136327805b7ae229ada4e709fac75f.jpeg@f_auto?token=2246fb378e557ea22181f974220d4e07",
                "现代人喝酒也会“行酒令”，又能玩出啥新花样，这回长见识了",
                "大家肯定也有过这样的经历，几个好朋友一起出去喝酒的时候总会有一个朋友会提出做个游戏吧，谁输了就罚酒，怎么罚都是提前规定好的", "", "b2/t17.txt"));
        data.add(new ArticleModel("https://pic.rmb.bdstatic.com/bjh/news/8f9edd9b1542c3e1fcc89872f3e944fc.jpeg",
                "酒桌文化很低俗？错了，明明可以很高雅，只是你不会玩",
                "酒桌文化，这个让不喝酒的人谈之色变的名词，不知从几时起越来越带有贬义色彩，劝酒、拼酒、大声划拳等行为让人们觉得酒桌文化越来越“接地气”，好像跟高雅二字一点都不沾边，更严重的是，还有不少人把酒桌文化视为封建糟粕的一种，欲除之而后快。", "", "b2/t18.txt"));
        data.add(new ArticleModel("https://pics4.baidu.com/feed/0b46f21fbe096b637271ee090c56ba49eaf8acf5.jpeg@f_auto?token=9771af3f6435fd915f117b6976bf23e1",
                "古代的行酒令｜学会了可与知交玩饮酒游戏，增进感情",
                "自古以来，中国人对饮食文化的研究一直都非常深入。这不仅包括了对食材和器具的精心选择，还包括了一些助兴的游戏，比如行酒令。", "", "b2/t19.txt"));
        data.add(new ArticleModel("https://pics0.baidu.com/feed/377adab44aed2e73dfad457d30feae8486d6fa2e.jpeg?token=490c252f19e13d71930ad5c9ee6aea95",
                "酒桌上的欢乐源泉",
                "行酒令的过程就像一场冒险。上次聚会玩这个游戏，大家笑得前仰后合，那场面至今都难以忘怀！普通人也能体验到喝酒作诗的乐趣。", "", "b2/t20.txt"));
        return data;
    }

    /**
     * Returns the same constant no matter which list or constructor produced the instance, so any
     * consumer that branches on the item type puts every entry in one branch; telling the two
     * lists apart has to go through filePath or icon instead.
     */
    public int getItemType() {
        return 0;
    }
}
