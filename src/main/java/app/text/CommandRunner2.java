package app.text;

/**
 * 常调: 回调 in the caller's variables, so the variables the called entry sets stay set.
 */
public class CommandRunner2 extends TextJoinCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
        return CallbackCommand.call(resolveList(args, processed), ArgUtils.joinFrom(args, 1));
    }
}
