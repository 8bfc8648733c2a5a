package com.Beldarex.Doumsg;

import android.content.Context;
import android.util.AttributeSet;

import bsh.ParserConstants;

import app.text.Token;
import app.text.TokenList;

import editor.TextChangeListener;

/**
 * Records edits as Token objects on an undo stack and replays them in either direction.
 * An action is opened in beforeTextChanged with the old text and completed with the new text and
 * pushed in the onTextChanged that follows, so its text is captured in two steps.
 */
public abstract class UndoRedoEditText extends LineNumbersEditText {
	private TokenList undoStack   = new TokenList();
    private TokenList redoStack   = new TokenList();
    /**
     * True while undo or redo rewrites the text, so the text callbacks do not record that rewrite
     * as a new edit.
     */
    private boolean     doingUndoRedo;
    /**
     * The action opened by beforeTextChanged and still waiting for onTextChanged to complete it;
     * null when none is open.
     */
    private Token    currentAction;
    private TextChangeListener listener;
	
	public UndoRedoEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		super.onTextChanged(s, start, before, count);
		
		// Only completes an action that beforeTextChanged opened outside undo/redo.
		if ( !doingUndoRedo && currentAction != null ) {
			if(count<Integer.MAX_VALUE){
				// Adds the new slice start..start+count of the current text to the open action.
				currentAction.appendText(String.valueOf(s != null ? s.subSequence(start, start + count) : null));
				
				// Pushes only when the change begins where the open action began; otherwise the
				// action is dropped below.
				if ( start == currentAction.getStart() ) {
					// only record the action when the old or the new text has content
					if ((currentAction != null && currentAction.getOldText().length() > 0) || (currentAction != null && currentAction.getNewText().length() > 0)) {
						// An edit whose old and new text are equal changes nothing and is not
						// pushed.
						if ( !(currentAction != null ? currentAction.getOldText() : null).equals( currentAction != null ? currentAction.getNewText() : null ) ) {	
							undoStack.push(currentAction);
							// Any new recorded edit invalidates the redo history.
							redoStack.removeAll();
						}
					}
				}
			}else{
				undoStack.removeAll();
				redoStack.removeAll();
			}
			// Cleared whether or not it was pushed, so each action is completed at most once.
			currentAction = null;

			if ( listener != null ) {
				listener.onUndoRedoChanged();
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int before, int count) {
		super.beforeTextChanged(s, start, before, count);

		if ( !doingUndoRedo ) {
			if(before<Integer.MAX_VALUE){
				// Opens an action holding the replaced slice start..start+before and its offset;
				// onTextChanged completes it.
				currentAction = new Token(ParserConstants._ۖۥۘۗۙ( new char[0],new char[0]), String.valueOf(s != null ? s.subSequence(start, start + before) : null), start);
			}else{
				undoStack.removeAll();
				redoStack.removeAll();
				currentAction=null;
			}
		}
	}
	
	/**
	 * Reapplies the newest undone action: old text at its start is replaced by its new text, and
	 * the caret moves to the end of the insert.
	 */
	public final void redo()
	{
		if ( redoStack.getSize()-1 >= 0 )
        {
			Token action = redoStack.pop();
			
			if(action.getStart()>=0){
	            // Set before replace so the text callbacks ignore this rewrite. It is reset
	            // afterwards; an exception from replace would leave it set.
	            doingUndoRedo = true;
				

	            // Pushed before the replace, so the action is on the undo stack even while the
	            // text callbacks run.
	            undoStack.push( action );
				
				
				getText().replace( action.getStart(), action.getStart() + action.getOldText().length(), action.getNewText() );
	            
	            setSelection( action.getStart() + action.getNewText().length() );

	            doingUndoRedo = false;
			}else{
				// An action with a negative start cannot be placed, so it is dropped and undo
				// history is cleared.
				undoStack.removeAll();
			}
        }
        
        if ( listener != null )
        {
        	listener.onUndoRedoChanged();
        }
	}
	
	/**
	 * Reverts the newest action: its new text is replaced by its old text, and the caret moves
	 * after the restored text.
	 */
	public final void undo()
	{
		if ( undoStack.getSize()-1 >= 0 )
        {
			int end;
			Token action = undoStack.pop();

			if(action.getStart()>=0){
	            doingUndoRedo = true;
				// Clamps the start to the current length so the replace range stays valid if the
				// text has since shrunk.
				if(action.getStart() > this.getText().length()){
					action.setStart(this.getText().length());
				}
				// End of the span to remove. For example, start 4 with new text "abc" gives 7,
				// capped at the text length.
				end=action.getStart() + action.getNewText().length();
				if(end<0){
					end=0;
				}
				if(end>this.getText().length()){
					end=this.getText().length();
				}
	            redoStack.push( action );

				getText().replace( action.getStart(), end, action.getOldText() );
	            
	            setSelection( action.getStart() + action.getOldText().length() );
	            
	            doingUndoRedo = false;
			}else{
				undoStack.removeAll();
			}
            
            if ( listener != null )
            {
            	listener.onUndoRedoChanged();
            } 
        }
	}
	
	public final boolean canRedo()
	{
		return redoStack.hasItems();
	}
	
	public final boolean canUndo()
	{
		return undoStack.hasItems();
	}
	
	protected final boolean isDoingUndoRedo()
	{
		return doingUndoRedo;
	}
	
	/**
	 * Clears both histories before the text is cleared, and tells the listener.
	 */
	@Override
	public void clearText()
	{
		undoStack.removeAll();
		redoStack.removeAll();
		
		if ( listener != null )
        {
			listener.onUndoRedoChanged();
        }

		super.clearText();
	}
	
	public final TextChangeListener getOnUndoRedoChangedListener()
	{
		return listener;
	}
	
	public final TokenList getRedoStack()
	{
		return redoStack;
	}
	
	public final TokenList getUndoStack()
	{
		return undoStack;
	}
	
	protected final void setDoingUndoRedo( boolean doingUndoRedo )
	{
		this.doingUndoRedo = doingUndoRedo;
	}

	public final void setOnUndoRedoChangedListener( TextChangeListener listener )
	{
		this.listener = listener;
	}
	
	public final void setRedoStack( TokenList redoStack )
	{
		this.redoStack = redoStack;
	}
	
	/**
	 * Replacing the whole content keeps both stacks unchanged; the listener is still notified.
	 */
	@Override
	public void setTextContent(final CharSequence text)
	{
		super.setTextContent( text );

		if ( listener != null )
        {
			listener.onUndoRedoChanged();
        }
	}

	public final void setUndoStack( TokenList undoStack )
	{
		this.undoStack = undoStack;
	}
}
