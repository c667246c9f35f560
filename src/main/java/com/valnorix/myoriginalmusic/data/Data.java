/*
 * Holds the fixed content of a song quiz and the constants other code shares with it. getOneRecord
 * asks readyData to rebuild the whole ordered list of thirty song records, then returns the one at
 * the stage index. readyData builds each record through readyFunction, which packs eight strings
 * (answer letter, title, lyric, singer and four option clips) into a new map. No state is kept
 * between calls, so every lookup builds fresh maps. The public constants cover starting coins,
 * choice count, result key parts, load indexes and the save-file name.
 */
package com.valnorix.myoriginalmusic.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every member is static, so callers use the class directly without an instance.
 */
public class Data {
	/**
	 * Starting coin balance, 200, before any coins are gained or spent.
	 */
	public static final int TOTAL_COINS = 200;//初始硬币总数
	public static final int CHOOSE_COUNT = 2;//表示可选次数
	
	/**
	 * Joining this prefix with a letter constant gives a record key: "song" + CHOOSE_RESULT_A is
	 * "songA", which matches a key readyFunction stores. The remaining values here ("answer",
	 * "name", "singer", "lrc") are not keys readyFunction stores, so they return null if passed
	 * straight to get on a record.
	 */
	public static final String CHOOSE_RESULT_BEF = "song";
	public static final String CHOOSE_RESULT_ANSWER = "answer";
	public static final String CHOOSE_RESULT_A = "A";
	public static final String CHOOSE_RESULT_B = "B";
	public static final String CHOOSE_RESULT_C = "C";
	public static final String CHOOSE_RESULT_D = "D";
	public static final String CHOOSE_RESULT_NAME = "name";
	public static final String CHOOSE_RESULT_SINGER = "singer";
	public static final String CHOOSE_RESULT_LRC = "lrc";
	
	/**
	 * Three consecutive positions, 0 to 2, so any array read with them needs at least three
	 * elements.
	 */
	public static final int INDEX_LOAD_DATA_STAGE = 0;
	public static final int INDEX_LOAD_DATA_COINS = 1;
	public static final int INDEX_LOAD_DATA_CHOOSE = 2;
	
	/**
	 * A bare file name with no directory part, so the code that reads or writes it decides where
	 * it lives.
	 */
	public static final String FILE_NAME_SAVE_DATA = "data.dat";//保存数据生成的文件名称
	/**
	 * 提供对外接口，返回指定关卡的一条歌曲记录
	 */
	public static HashMap<String, String> getOneRecord(int stage) {
		
		// The full thirty-record list is rebuilt on every call and only one element is kept. Stage
		// is zero-based, so valid values are 0 to 29. Anything else, including negatives, makes
		// ArrayList.get throw IndexOutOfBoundsException rather than return null.
		return readyData().get(stage);
		
	}
	/**
	 * 把一首歌的数据组装成一条记录
	 * @param strSongAnswer 正确选项
	 * @param strSongName 歌曲名称
	 * @param strSongLrc 歌词字符串，比较长
	 * @param strSongSinger 歌手字符串
	 * @param strSongA 选项A的mp3文件
	 * @param strSongB 选项B的mp3文件
	 * @param strSongC 选项C的mp3文件
	 * @param strSongD 选项D的mp3文件
	 * @return 歌曲记录
	 */
	private static HashMap<String, String> readyFunction(String strSongAnswer,
			String strSongName, String strSongLrc, String strSongSinger,
			String strSongA, String strSongB, String strSongC, 
			String strSongD) {
		// A new map per record means a caller who edits the returned record cannot affect later
		// lookups.
		HashMap<String, String> map = new HashMap<String,String>();
		// The answer is a single letter that names which of the four option keys below holds the
		// correct clip, not the clip itself.
		map.put("songanswer", strSongAnswer);
		map.put("songname", strSongName);
		map.put("songlrc", strSongLrc);
		map.put("songsinger", strSongSinger);
		// Option keys end in the same uppercase letter the answer uses, so the correct clip's key
		// is "song" + answer. For example, "song" + "D" gives "songD".
		map.put("songA", strSongA);
		map.put("songB", strSongB);
		map.put("songC", strSongC);
		map.put("songD", strSongD);
		return map;
	}
	/**
	 * 准备全部关卡的歌曲数据，按关卡顺序排列
	 * @return 歌曲记录列表
	 */
	private static List<HashMap<String, String>> readyData() {
		// List position equals the stage number, so the order of the add calls below is the order
		// stages are played.
		List<HashMap<String, String>> listhash = new ArrayList<HashMap<String,String>>();
		// Stage 0 with answer "C": get("songC") yields "_0000101.mp3". This is the only record
		// whose clips are not listed in ascending file-number order.
		listhash.add(readyFunction("C","青春修炼手册",
				"跟着我左手右手一个慢动作，右手左手慢动作重播，这首歌 给你快乐，你有没有爱上我.",
				"TFBOYS", "_0000104.mp3","_0000103.mp3", "_0000101.mp3", 
				"_0000102.mp3"));
		// Clip names follow "_" + five-digit (stage + 1) + two-digit option number. Stage 1
		// therefore uses "_00002" with 01 to 04, and answer D points to "_0000204.mp3".
		listhash.add(readyFunction("D","泡沫",
				"早该知道泡沫，一触就破就像已伤的心，不胜折磨，也不是谁的错，谎言再多，基于你还爱我，美丽的泡沫，虽然一刹花火，你所有承诺　虽然都太脆弱，爱本是泡沫，如果能够看破，有什么难过，再美的花朵，盛开过就凋落，再亮眼的星，一闪过就坠落。",
				"G.E.M.邓紫棋", "_0000201.mp3","_0000202.mp3", "_0000203.mp3", 
				"_0000204.mp3"));
		// Lyric strings are stored verbatim, including their own punctuation and spacing, so any
		// display limits must be handled by whoever shows them.
		listhash.add(readyFunction("A","李白",
				"要是能重来，我要选李白，几百年前做的好坏，没那么多人猜，要是能重来，我要选李白，至少我还能写写诗来澎湃，逗逗女孩，要是能重来，我要选李白，创作也能到那么高端，被那么多人崇拜，要是能重来，喝了几大碗米酒再离开是为了模仿，一出门不小心吐的那幅是谁的书画，你一天一口一个 亲爱的对方，多么不流行的模样，都应该练练书法再出门闯荡，才会有人热情买账。",
				"李荣浩", "_0000301.mp3","_0000302.mp3", "_0000303.mp3", 
				"_0000304.mp3"));
		listhash.add(readyFunction("C","稻香",
				"请你打开电视看看，多少人为生命在努力勇敢的走下去，我们是不是该知足，珍惜一切就算没有拥有，还记得，你说家是唯一的城堡随着稻香河流继续奔跑，微微笑，小时候的梦我知道，不要哭，让萤火虫带着你逃跑，乡间的歌谣，永远的依靠，回家吧，回到最初的美好，不要这么容易就想放弃，就像我说的，追不到的梦想，换个梦不就得了，为自己的人生鲜艳上色，先把爱涂上喜欢的颜色。",
				"周杰伦", "_0000401.mp3","_0000402.mp3", "_0000403.mp3", 
				"_0000404.mp3"));
		listhash.add(readyFunction("C","她说",
				"她静悄悄地来过,她慢慢带走沉默,只是最后的承诺,还是没有带走了寂寞,我们爱的没有错,只是美丽的独秀太折磨,她说无所谓,只要能在夜里 翻来覆去的 时候有寄托,等不到天黑 烟火不会太完美,回忆烧成灰 还是等不到结尾,她曾说的无所谓,我怕一天一天被摧毁,等不到天黑,不敢凋谢的花蕾,绿叶在跟随,放开刺痛的滋味。",
				"林俊杰", "_0000501.mp3","_0000502.mp3", "_0000503.mp3", 
				"_0000504.mp3"));
		listhash.add(readyFunction("B","K歌之王",
				"期待你感动，真实的我们难相处，写词的让我，唱出你要的幸福，谁曾经感动，分手的关头才懂得，离开排行榜更铭心刻骨，我已经相信有些人我永远不必等，所以我明白在灯火栏珊处，为什麽会哭，你不会相信，嫁给我明天有多幸福，只想你明白，我心甘情愿爱爱爱爱到要吐。",
				"陈奕迅", "_0000601.mp3","_0000602.mp3", "_0000603.mp3", 
				"_0000604.mp3"));
		listhash.add(readyFunction("D","爱很简单",
				"忘了是怎么开始，也许就是对你 ，有一种感觉 ，忽然间发现自己 ，已深深爱上你 ，真的很简单 ，爱的地暗天黑都已无所谓 ，是是非非无法抉择 Woo～ ，没有后悔为爱日夜去跟随 ，那个疯狂的人是我 Wo o～ ，I love you 无法不爱你 Baby，说你也爱我 Wu～ ，I love you 永远不愿意 Baby，失去你 ",
				"陶喆", "_0000701.mp3","_0000702.mp3", "_0000703.mp3", 
				"_0000704.mp3"));
		listhash.add(readyFunction("A","老男孩",
				"那是我日夜思念深深爱着的人啊，到底我该如何表达，她会接受我吗，也许永远都不会跟她说出那句话，注定我要浪迹天涯，怎么能有牵挂，梦想总是遥不可及，是不是应该放弃，花开花落又是一季，春天啊你在哪里，青春如同奔流的江河，一去不回来不及道别，只剩下麻木的我，没有了当年的热血，看那满天飘零的花朵，在最美丽的时刻凋谢，有谁会记得这世界它来过 ，转眼过去 多年时间，多少离合悲欢，曾经志在四方少年，羡慕南飞的雁。",
				"筷子兄弟", "_0000801.mp3","_0000802.mp3", "_0000803.mp3", 
				"_0000804.mp3"));
		listhash.add(readyFunction("C","曹操",
				"不是英雄,不读三国,若是英雄,怎么能不懂寂寞,独自走下长坂坡,月光太温柔,曹操不啰嗦, 一心要拿荆州,用阴谋阳谋,明说暗夺的摸,东汉末年分三国,烽火连天不休,儿女情长,被乱世左右,谁来煮酒,尔虞我诈是三国,说不清对与错,纷纷扰扰,千百年以后,一切又从头 oh.",
				"林俊杰", "_0000901.mp3","_0000902.mp3", "_0000903.mp3", 
				"_0000904.mp3"));
		// Stage 9 is the first two-digit stage number, "_00010…". The five-digit padding keeps
		// every clip name the same length.
		listhash.add(readyFunction("C","匆匆那年",
				"匆匆那年我们，究竟说了几遍，再见之后再拖延，可惜谁有没有，爱过不是一场，七情上面的雄辩，匆匆那年我们，一时匆忙撂下，难以承受的诺言，只有等别人兑现，不怪那吻痕还，没积累成茧，拥抱着冬眠也没能，羽化再成仙，不怪这一段情，没空反复再排练，是岁月宽容恩赐，反悔的时间，如果再见不能红着眼，是否还能红着脸，就像那年匆促，刻下永远一起，那样美丽的谣言，如果过去还值得眷恋，别太快冰释前嫌，谁甘心就这样，彼此无挂也无牵。",
				"王菲", "_0001001.mp3","_0001002.mp3", "_0001003.mp3", 
				"_0001004.mp3"));
		listhash.add(readyFunction("D","父亲",
				"总是向你索取，却不曾说谢谢你，直到长大以后，才懂得你不容易，每次离开总是，装作轻松的样子，微笑着说回去吧，转身泪湿眼底，多想和从前一样，牵你温暖手掌，可是你不在我身旁，托清风捎去安康，时光时光慢些吧，不要再让你变老了，我愿用我一切，换你岁月长留，一生要强的爸爸，我能为你做些什么，微不足道的关心，收下吧。",
				"筷子兄弟", "_0001101.mp3","_0001102.mp3", "_0001103.mp3", 
				"_0001104.mp3"));
		listhash.add(readyFunction("A","记得",
				"谁还记得 是谁先说 ，永远的爱我，以前的一句话，是我们以后的伤口，过了太久 没人记得，当初那些温柔，我和你手牵手， 说要一起走到最后，我们都忘了， 这条路走了多久，心中是清楚的，有一天 有一天都会停的，让时间说真话虽然我也害怕，在天黑了以后，我们都不知道会不会有遗憾。",
				"张惠妹", "_0001201.mp3","_0001202.mp3", "_0001203.mp3", 
				"_0001204.mp3"));
		listhash.add(readyFunction("B","可惜不是你",
				"这一刻突然觉得好熟悉，像昨天今天同时在放映，我这句语气原来好像你，不就是我们爱过的证据，差一点骗了自己骗了你爱与被爱不一定成正比，我知道被疼是一种运气，但我无法完全交出自己，努力为你改变，却变不了预留的伏线，以为在你身边那也算永远，仿佛还是昨天，可是昨天已非常遥远，但闭上我双眼我还看得见，可惜不是你，陪我到最后，曾一起走却走失那路口。",
				"梁静茹", "_0001301.mp3","_0001302.mp3", "_0001303.mp3", 
				"_0001304.mp3"));
		// A singer can appear in several records; nothing here requires titles or singers to be
		// unique, only the list position identifies a stage.
		listhash.add(readyFunction("C","可惜没如果",
				"假如把犯得起的错 能错的都错过，应该还来得及去悔过，假如没把一切说破，那一场小风波 将一笑带过，在感情面前 讲什么自我，要得过且过 才好过，全都怪我 不该沉默时沉默，该勇敢时软弱 如果不是我，误会自己洒脱 让我们难过，可当初的你 和现在的我 假如重来过，倘若那天 把该说的话好好说，该体谅的不执著 如果那天我，不受情绪挑拨 你会怎么做，那么多如果 可能如果我，可惜没如果 只剩下结果。",
				"林俊杰", "_0001401.mp3","_0001402.mp3", "_0001403.mp3", 
				"_0001404.mp3"));
		listhash.add(readyFunction("B","类似爱情",
				"我站在屋顶，黄昏的光影，我听见爱情光临的声音，微妙的反应，忽然想起你，这默契感觉像是一个谜，心里有点急，也有点生气，你不要放弃行不行，我在过马路，你人在哪里，这条路希望跟你走下去，最近我和你，都有一样的心情，那是一种类似爱情的东西，在同一天发现爱在接近，那是爱并不是也许，可不要忘记你要相信你自己，给我一些类似爱情的回应，这个世界很无情谢谢你，说一声，爱你我很想听。",
				"萧亚轩", "_0001501.mp3","_0001502.mp3", "_0001503.mp3", 
				"_0001504.mp3"));
		listhash.add(readyFunction("D","明明就",
				"糖果罐里好多颜色 微笑却不甜了，你的某些快乐 在没有我的时刻，中古世纪的城市里 我想就走到这，海鸥不再眷恋大海 可以飞更远，远方传来风笛我只在意有你的消息，城堡为爱守着秘密 而我为你守着回忆，明明就 不习惯 牵手，为何却主动把手勾，你的心事太多 我不会戳破，明明就 他比较温柔，也许他能给你更多，不用抉择 我会自动变朋友。",
				"周杰伦", "_0001601.mp3","_0001602.mp3", "_0001603.mp3", 
				"_0001604.mp3"));
		listhash.add(readyFunction("B","模特",
				"穿华丽的服装 为原始的渴望而站着，用完美的表情 为脆弱的城市而撑着，我冷漠的接受 你焦急的等待也困着，像无数生存在橱窗里的模特，除了灯以外 我还能看见什么，除了光以外 我还能要求什么，除了你以外 还能倚赖哪一个，在千里以外 在呼喊的是什么，在百年以后 想回忆的是什么，在离开以前 能否再见那一刻，记得 你的眼睛将会亮着，我的手臂将会挥着，谁说世界早已没有选择，趁着 我会喜怒你会哀乐，唱几分钟情歌，没什么 至少证明我们还活着。",
				"李荣浩", "_0001701.mp3","_0001702.mp3", "_0001703.mp3", 
				"_0001704.mp3"));
		listhash.add(readyFunction("C","那些年",
				"又回到最初的起点，记忆中你青涩的脸，我们终於来到了这一天，桌垫下的老照片，无数回忆连结，今天男孩要赴女孩最后的约，又回到最初的起点，呆呆地站在镜子前，笨拙系上红色领带的结，将头发梳成大人模样，穿上一身帅气西装，等会儿见你一定比想像美，好想再回到那些年的时光，回到教室座位前后 故意讨你温柔的骂，黑板上排列组合 你舍得解开吗，谁与谁坐他又爱著她，那些年错过的大雨，那些年错过的爱情，好想拥抱你 拥抱错过的勇气，曾经想征服全世界，到最后回首才发现，这世界滴滴点点全部都是你。",
				"胡夏", "_0001801.mp3","_0001802.mp3", "_0001803.mp3", 
				"_0001804.mp3"));
		listhash.add(readyFunction("C","你给我挺好",
				"你看看大伙儿合照，就你一个人没有笑，是我们装傻 还是你真的，有很多普通人没有的困扰，我才懒得给你解药，反正你爱来这一套，为爱情折腰 难道不是你，一直以来戒不掉的癖好，你在想谁想到睡不着，你应该觉得骄傲，很多人想失恋也没有目标，只是想睡个好觉 别炫耀，别说你还好 没什么不好，你就怨日子枯燥，没什么烦恼 恐怕就想到，什么生存意义想到没完没了。",
				"陈奕迅", "_0001901.mp3","_0001902.mp3", "_0001903.mp3", 
				"_0001904.mp3"));
		listhash.add(readyFunction("D","我们的明天",
				"一个人走到终点， 不小心回到起点，一个新的世界，此刻我才发现，时间没有绝对 直到有另一个人，能体会我的感觉，不用说不用问，就明白就了解，每一刻都像永远 我看着 没剩多少时间，能许愿 好想多一天 我们的明天，我问着 还有多少时间，在眼前 以为多一天 能实现我们的预言。",
				"鹿晗", "_0002001.mp3","_0002002.mp3", "_0002003.mp3", 
				"_0002004.mp3"));
		listhash.add(readyFunction("C","三万英尺",
				"爬升 速度将我推向椅背，模糊的城市慢慢地飞出我的视线，呼吸 提醒我活着的证明，飞机正在抵抗地球 我正在抵抗你，远离地面快接近三万英尺的距离，思念像粘着身体的引力，还拉着泪不停地往下滴，逃开了你 我躲在三万英尺的云底，每一次穿过乱流的突袭，紧紧地靠在椅背上的我，以为还拥你在怀里，回忆 像一直开着的机器，趁我不注意慢慢地清晰反覆播映。",
				"迪克牛仔", "_0002101.mp3","_0002102.mp3", "_0002103.mp3", 
				"_0002104.mp3"));
		listhash.add(readyFunction("A","时间都去哪儿了",
				"门前老树长新芽，院里枯木又开花，半生存了好多话，藏进了满头白发，记忆中的小脚丫，肉嘟嘟的小嘴巴，一生把爱交给他，只为那一声爸妈，时间都去哪儿了，还没好好感受年轻就老了，生儿养女 一辈子，，满脑子都是孩子哭了笑了，时间都去哪儿了，还没好好看看你眼睛就花了，柴米油盐 半辈子，转眼就只剩下满脸的皱纹了。",
				"王铮亮", "_0002201.mp3","_0002202.mp3", "_0002203.mp3", 
				"_0002204.mp3"));
		listhash.add(readyFunction("B","手写的从前",
				"这风铃 跟心动很接近，这封信 还在怀念旅行，路过的 爱情都太年轻，你是我 想要 再回去 的风景，这别离 被瓶装成秘密，这雏菊 美的像诗句，而我在风中等你 的消息，等月光落雪地 等枫红染秋季等相遇，我重温 午后 的阳光 将吉他 斜背 在肩上，跟多年前一样 我们轻轻的唱 去任何地方，我看着你的脸 轻刷着和弦，情人节卡片 手写的永远，还记得 广场公园 一起表演，校园旁 糖果店 记忆里 在微甜。",
				"周杰伦", "_0002301.mp3","_0002302.mp3", "_0002303.mp3", 
				"_0002304.mp3"));
		listhash.add(readyFunction("D","他不爱我",
				"他不爱我，牵手的时候太冷清，拥抱的时候不够靠近，他不爱我，说话的时候不认真，沉默的时候又太用心，我知道他不爱我，他的眼神 说出他的心，我看透了他的心，还有别人逗留的背影，他的回忆清除得不够干净，我看到了他的心，演的全是他和她的电影，他不爱我 尽管如此，他还是赢走了我的心。",
				"莫文蔚", "_0002401.mp3","_0002402.mp3", "_0002403.mp3", 
				"_0002404.mp3"));
		listhash.add(readyFunction("C","我们的歌",
				"已经听了一百遍 怎么听都不会倦，从白天唱到黑夜 你一直在身边（一直在身边），如果世界太危险 只有音乐最安全，带着我进梦里面 让歌词都实现，无论是开心还是难过我的爱一直不变，（不必担心时间流逝带走一切），无论是HIP-HOP还是摇滚我的爱一直不变，（所有美好回忆记录在里面），这种Forever Love 那么深，我们的歌 那么真，无国界 跨时代，再不会叫我KISS GOODBYE，要每一句能够动人心旋 YE~~，情人总分分合合，可是我们却越爱越深，认识你让我的幸福如此悦耳，能不能不要切歌 继续唱我们的歌，让感动一辈子都记得。",
				"王力宏", "_0002501.mp3","_0002502.mp3", "_0002503.mp3", 
				"_0002504.mp3"));
		listhash.add(readyFunction("B","小情歌",
				"这是一首简单的小情歌，唱着人们心肠的曲折，我想我很快乐，当有你的温热，脚边的空气转了，这是一首简单的小情歌，唱着我们心头的白鸽，我想我很适合，当一个歌颂者，青春在风中飘着，你知道，就算大雨让这座城市颠倒，我会给你怀抱，受不了看见你背影来到，写下我度秒如年难捱的离骚，就算整个世界被寂寞绑票，我也不会奔跑，逃不了最后谁也都苍老，写下我时间和琴声交错的城堡。",
				"苏打绿", "_0002601.mp3","_0002602.mp3", "_0002603.mp3", 
				"_0002604.mp3"));
		listhash.add(readyFunction("D","因你而在",
				"我为你心跳　我为你祈祷，因为爱让我们能遇到，因为你开始燃烧　痛才慢慢治疗，我要和你拥抱　牵你的手一起去奔跑，你存在的这一秒　会不会是我依靠，给我的微笑　全都记在脑海了，变成快乐的符号，节奏在跳跃　这是恋爱的预兆，挑动我每一个细胞，天亮才睡觉　让我思绪都颠倒，这次我不想放掉，防备全关掉　只许你无理取闹，慢慢走进你的步调，心也一层一层被你融掉，一天一天为你开窍，一秒一秒想你的微笑。",
				"林俊杰", "_0002701.mp3","_0002702.mp3", "_0002703.mp3", 
				"_0002704.mp3"));
		listhash.add(readyFunction("A","修炼爱情",
				"凭什么要失望 藏眼泪到心脏，往事不会说谎别跟它为难，我们两人之间不需要这样，我想，修炼爱情的心酸 学会放好以前的渴望，我们那些信仰 要忘记多难，远距离的欣赏 近距离的迷惘，谁说太阳会找到月亮，别人有的爱 我们不可能模仿，修炼爱情的悲欢 我们这些努力不简单，快乐炼成泪水 是一种勇敢。",
				"林俊杰", "_0002801.mp3","_0002802.mp3", "_0002803.mp3", 
				"_0002804.mp3"));
		listhash.add(readyFunction("C","一次就好",
				"想看你笑，想和你闹，想拥你入我怀抱，上一秒红着脸在争吵，下一秒转身就能和好，不怕你哭，不怕你叫，因为你是我的骄傲，一双眼睛追着你乱跑，一颗心早已经准备好，一次就好我带你去看天荒地老，在阳光灿烂的日子里开怀大笑，在自由自在的空气里吵吵闹闹，你可知道我唯一的想要，世界还小我陪你去到天涯海角，在没有烦恼的角落里停止寻找，在无忧无虑的时光里慢慢变老，你可知道我全部的心跳，随你跳。",
				"杨宗纬", "_0002901.mp3","_0002902.mp3", "_0002903.mp3", 
				"_0002904.mp3"));
		// The last record sits at index 29 and uses "_00030…" clips, so it sets the upper bound
		// for getOneRecord's stage argument.
		listhash.add(readyFunction("C","夜空中最亮的星",
				"能否听清，那仰望的人，心底的孤独和叹息，oh夜空中最亮的星，能否记起，曾与我同行，消失在风里的身影，我祈祷拥有一颗透明的心灵，和会流泪的眼睛，给我再去相信的勇气，oh越过谎言去拥抱你，每当我找不到存在的意义，每当我迷失在黑夜里，oh~夜空中最亮的星，请指引我靠近你。",
				"逃跑计划", "_0003001.mp3","_0003002.mp3", "_0003003.mp3", 
				"_0003004.mp3"));
		
				// Returns the list of thirty records; adding a record extends the valid stage
				// range by one, and its clips should take the next number in the pattern.
				return listhash;
	}

	
}
