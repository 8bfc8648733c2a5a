package app.text;

/**
 * 计算一个字符串长度的命令
 */
public class LengthCommand extends BaseCommand {
    /**
     * 执行指令
     * @param param 完整指令
     * @param processed 处理中的列表
     * @return 指令的处理结果
     */
    @Override
    public String execute(String[] param, ProcessedList processed) {
        int length = param.length;
        String result = null;
        switch (length) {
        case 2:
            length = param[1].length();
            result = String.valueOf(length);
            break;
        }
        return result;
    }

}
