package com.QR.Plugin.QRConnector.Dictionary.QRFunctionStrategy;

/**
 * The names of the dictionary functions, as a dictionary calls them ($name args$).
 */
public enum TypeQRDicFunctionEnum {
    /**
     * fromName matches these names exactly. Renaming a constant breaks every dictionary that calls
     * it by the old name.
     */
    删除, 回调, 随机数, 取变量, MD5, JSON, 写, 转小写, URLEncoder, 写文件,
    HexDecoder, 取括号, 字符串, 数字转中文, CRC32, Base64Decoder, UincodeDecoder, HexEncoder, 读文件, 转大写,
    UnicodeEncoder, UnicodeDecoder, 随机字符, Jump, 常调, URLDecoder, 下载, UincodeEncoder, 概率随机, 变量,
    时间操作, 字符长度, 读, 回调内部, 时间格式, 全局变量, 跳, 正则, 替换, 格式时间戳,
    取中间, 文件, 调用, 发送, Base64Encoder, 时间, 访问, 字节长度, 时间戳差, 排行榜,
    执行, 延迟执行, 管理员, 添加管理员, 删除管理员, 图片链接, BKN, GTK, SIG, BSH,
    画布, 图片参数, 输出为, 词库操作, 线程池, 获取消息, 禁, 踢, 改, 群头衔,
    群昵称, 全体禁言, 进群审核, 撤回, 红包, 查红包, 抢红包, 申请群, 退出群, 获取群状态,
    设置群状态, 点赞, 戳一戳, 获取群列表, 获取群成员;

    /**
     * @return the function of that name, or null for an unknown name
     */
    public static TypeQRDicFunctionEnum fromName(String name) {
        // Linear, case-sensitive scan. A null or unknown name falls through to null.
        for (TypeQRDicFunctionEnum type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
