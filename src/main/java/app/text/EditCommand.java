/*
 * Contract for an edit that can be executed, undone, and merged with another command.
 */
package app.text;

public interface EditCommand {

    /**
     * 执行修改
     */
    public void execute();

    /**
     * 撤销修改
     */
    public void undo();

    public boolean merge(EditCommand command);
}
