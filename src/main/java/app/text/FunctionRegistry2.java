/*
 * Maps each dictionary function constant to a command class and hands out a new command object for
 * a given constant or function name. A static initializer fills one shared map with a prototype
 * instance per constant before any lookup can run. Lookups never return the stored prototype
 * itself; they create a new instance of its runtime class, so callers never share command state
 * through this registry. Both lookup methods return null when no command can be produced, so
 * callers must check the result.
 */
package app.text;

import com.QR.Plugin.QRConnector.Dictionary.QRFunctionStrategy.TypeQRDicFunctionEnum;

import java.util.HashMap;
import java.util.Map;

public class FunctionRegistry2 {

    /**
     * Keyed by enum constant, with each value serving only as a carrier for its class; the map is
     * built once in the static block and only read afterwards, so the single instance stored per
     * key is never handed out.
     */
    private static Map<TypeQRDicFunctionEnum, BaseCommand> functions;
    static {
        // A plain HashMap is enough because all writes happen during class initialization, which
        // the JVM completes before any static method of this class can run.
        functions = new HashMap<>();
        // Each put uses a distinct constant, so no entry overwrites another; several constants
        // deliberately share one command class, and a later put with an already used constant
        // would silently replace the earlier mapping.
        functions.put(TypeQRDicFunctionEnum.删除, new DeleteFileCommand());
        functions.put(TypeQRDicFunctionEnum.回调, new CallbackCommand());
        functions.put(TypeQRDicFunctionEnum.随机数, new RandomNumberCommand());
        functions.put(TypeQRDicFunctionEnum.取变量, new MsgCommand());
        functions.put(TypeQRDicFunctionEnum.MD5, new Md5Command());
        functions.put(TypeQRDicFunctionEnum.JSON, new VariableCommand());
        functions.put(TypeQRDicFunctionEnum.写, new DeleteFileCommand2());
        functions.put(TypeQRDicFunctionEnum.转小写, new LowerCaseCommand());
        functions.put(TypeQRDicFunctionEnum.URLEncoder, new MapTransformCommand());
        functions.put(TypeQRDicFunctionEnum.写文件, new WriteFileCommand());
        functions.put(TypeQRDicFunctionEnum.HexDecoder, new BytesDecoder());
        functions.put(TypeQRDicFunctionEnum.取括号, new RegexGroupOperation());
        functions.put(TypeQRDicFunctionEnum.字符串, new StringEditOperation());
        functions.put(TypeQRDicFunctionEnum.数字转中文, new NumberToChineseFunction());
        functions.put(TypeQRDicFunctionEnum.CRC32, new DecodeCommand());
        functions.put(TypeQRDicFunctionEnum.Base64Decoder, new SetVariableFunction());
        functions.put(TypeQRDicFunctionEnum.UincodeDecoder, new MatchCommand());
        functions.put(TypeQRDicFunctionEnum.HexEncoder, new ByteArrayDecoder());
        functions.put(TypeQRDicFunctionEnum.读文件, new NullableStringCommand());
        functions.put(TypeQRDicFunctionEnum.转大写, new UpperCaseCommand());
        functions.put(TypeQRDicFunctionEnum.UnicodeEncoder, new RegexMatchCommand());
        functions.put(TypeQRDicFunctionEnum.UnicodeDecoder, new MatchCommand());
        functions.put(TypeQRDicFunctionEnum.随机字符, new RandomCharsCommand());
        // Jump and 跳 both map to ConfigLoader, so both resolve to fresh ConfigLoader objects; the
        // same pattern holds for the two MatchCommand and two RegexMatchCommand entries below.
        functions.put(TypeQRDicFunctionEnum.Jump, new ConfigLoader());
        functions.put(TypeQRDicFunctionEnum.常调, new CommandRunner2());
        functions.put(TypeQRDicFunctionEnum.URLDecoder, new ApplyTransformCommand());
        functions.put(TypeQRDicFunctionEnum.下载, new FileJsonCommand());
        functions.put(TypeQRDicFunctionEnum.UincodeEncoder, new RegexMatchCommand());
        functions.put(TypeQRDicFunctionEnum.概率随机, new PairStringCommand());
        functions.put(TypeQRDicFunctionEnum.变量, new LocalVariableCommand());
        functions.put(TypeQRDicFunctionEnum.时间操作, new DateAddCommand());
        functions.put(TypeQRDicFunctionEnum.字符长度, new LengthCommand());
        functions.put(TypeQRDicFunctionEnum.读, new RenameFileCommand());
        functions.put(TypeQRDicFunctionEnum.回调内部, new CallbackInnerFunction());
        functions.put(TypeQRDicFunctionEnum.时间格式, new TimeFormatCommand());
        functions.put(TypeQRDicFunctionEnum.全局变量, new GlobalVariableCommand());
        functions.put(TypeQRDicFunctionEnum.跳, new ConfigLoader());
        functions.put(TypeQRDicFunctionEnum.正则, new ReplaceAllCommand());
        functions.put(TypeQRDicFunctionEnum.替换, new StringSplitOperation());
        functions.put(TypeQRDicFunctionEnum.格式时间戳, new DateCommand());
        functions.put(TypeQRDicFunctionEnum.取中间, new SplitDecoder());
        functions.put(TypeQRDicFunctionEnum.文件, new StringCommand());
        functions.put(TypeQRDicFunctionEnum.调用, new TimedCommandHandler());
        functions.put(TypeQRDicFunctionEnum.发送, new PluginMessageCommand());
        functions.put(TypeQRDicFunctionEnum.Base64Encoder, new GetVariableFunction());
        functions.put(TypeQRDicFunctionEnum.时间, new TimeCommand());
        functions.put(TypeQRDicFunctionEnum.访问, new ResponseDecoder());
        functions.put(TypeQRDicFunctionEnum.字节长度, new ByteLengthCommand());
        functions.put(TypeQRDicFunctionEnum.时间戳差, new LongRangeCommand());
        functions.put(TypeQRDicFunctionEnum.排行榜, new FileReplaceCommand());
        functions.put(TypeQRDicFunctionEnum.执行, new TextJoinCommand());
        functions.put(TypeQRDicFunctionEnum.延迟执行, new TimerCommand());
        functions.put(TypeQRDicFunctionEnum.管理员, new StringArrayLookup());
        functions.put(TypeQRDicFunctionEnum.添加管理员, new JsonArrayLookup());
        functions.put(TypeQRDicFunctionEnum.删除管理员, new JsonArrayCommand());
        functions.put(TypeQRDicFunctionEnum.图片链接, new LookupCommand());
        functions.put(TypeQRDicFunctionEnum.BKN, new BknFunction());
        functions.put(TypeQRDicFunctionEnum.GTK, new HashCommand());
        functions.put(TypeQRDicFunctionEnum.SIG, new HashCommand2());
        functions.put(TypeQRDicFunctionEnum.BSH, new ScriptRunner());
        functions.put(TypeQRDicFunctionEnum.画布, new CanvasCommand());
        functions.put(TypeQRDicFunctionEnum.图片参数, new ImageSizeHandler());
        functions.put(TypeQRDicFunctionEnum.输出为, new FirstArgCommand());
        functions.put(TypeQRDicFunctionEnum.词库操作, new PrefsCommand());
        functions.put(TypeQRDicFunctionEnum.线程池, new QueueDumpHandler());
        functions.put(TypeQRDicFunctionEnum.获取消息, new BuildMessageCommand());
        functions.put(TypeQRDicFunctionEnum.禁, new UinMsgCommand());
        functions.put(TypeQRDicFunctionEnum.踢, new SendType12Command());
        functions.put(TypeQRDicFunctionEnum.改, new SendGroupMsgCommand());
        functions.put(TypeQRDicFunctionEnum.群头衔, new RelayMsgCommand());
        functions.put(TypeQRDicFunctionEnum.群昵称, new GroupQueryCommand2());
        functions.put(TypeQRDicFunctionEnum.全体禁言, new GroupSendCommand());
        functions.put(TypeQRDicFunctionEnum.进群审核, new StatusCommand());
        functions.put(TypeQRDicFunctionEnum.撤回, new GroupValueCommand());
        functions.put(TypeQRDicFunctionEnum.红包, new PluginCommandHandler2());
        functions.put(TypeQRDicFunctionEnum.查红包, new MsgMapCommand());
        functions.put(TypeQRDicFunctionEnum.抢红包, new SendMsgCommand());
        functions.put(TypeQRDicFunctionEnum.申请群, new MessageCommand());
        functions.put(TypeQRDicFunctionEnum.退出群, new GroupInfoCommand());
        functions.put(TypeQRDicFunctionEnum.获取群状态, new GroupMemberCommand());
        functions.put(TypeQRDicFunctionEnum.设置群状态, new GroupSettingCommand());
        functions.put(TypeQRDicFunctionEnum.点赞, new GroupCommandHandler());
        functions.put(TypeQRDicFunctionEnum.戳一戳, new Type32Command());
        functions.put(TypeQRDicFunctionEnum.获取群列表, new ListCommand());
        functions.put(TypeQRDicFunctionEnum.获取群成员, new GroupQueryCommand());
    }

    public static BaseCommand findByType(TypeQRDicFunctionEnum type) {
        // A type with no entry gives null, as an unknown name does.
        BaseCommand prototype = functions.get(type);
        // A null type also lands here, because get(null) on this HashMap finds nothing when no
        // null key was ever put.
        if (prototype == null) {
            return null;
        }
        // Reflection needs an accessible no-argument constructor on the command class; every class
        // registered above must provide one or its lookups will fail.
        try {
            // each lookup hands out a fresh instance of the registered command's class
            return prototype.getClass().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            // A class that cannot be instantiated is reported the same way as a missing entry, so
            // a caller receiving null cannot tell the two cases apart.
            return null;
        }
    }

    /**
     * Resolves a function name to its enum constant and then to a fresh command; an unknown name
     * gives null.
     */
    public static BaseCommand findByName(String str) {
        // Name resolution is delegated to the enum; whatever constant or null it yields then goes
        // through the same lookup and instantiation path as findByType.
        TypeQRDicFunctionEnum type = TypeQRDicFunctionEnum.fromName(str);
        // For example, a name resolving to MD5 yields a new Md5Command, while a name mapping to no
        // registered constant ends in the null branch of findByType.
        BaseCommand command = findByType(type);
        return command;
    }
}
