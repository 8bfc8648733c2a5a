package editor;

/**
 * Told when the undo or redo history of an UndoRedoEditText has changed.
 */
public interface TextChangeListener {
    /**
     * Takes no arguments, so a listener must ask the editor for its new undo and redo state.
     */
    void onUndoRedoChanged();
}
