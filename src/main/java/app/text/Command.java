package app.text;

/**
 * 抽象指令接口
 */
public interface Command {
    /**
     * 返回控制指令的首字母
     * 
     * @return 指令首字母
     */
    char firstChar();

    /**
     * 返回控制指令的第二个字母
     * 
     * @return 指令第二个字母
     */
    char secondChar();

    /**
     * 指令的执行函数
     * 
     * @param command 完整指令
     * @param processed 调度器实例
     * @return 指令的执行结果
     */
    String execute(String command, ProcessedList processed);
}
