/*
 * Records an insertion of text at an offset so it can be replayed and undone, each inside the
 * editor's beginEdit and endEdit calls. It grows by absorbing later insertions that start where
 * its text ends.
 */
package app.text;

import bsh.ParserConstants;

import jx.ym.fastedit.FastEdit;

public class TextInsertCommand implements EditCommand{
	FastEdit editor;
	int pos;
	String text;
	public TextInsertCommand (FastEdit editor,int pos,String text){
	this.editor=editor;
	this.pos=pos;
	this.text=text;
	}

	@Override
	public boolean merge(EditCommand command) {
		// appends an insertion that directly follows this one
		if(command instanceof TextInsertCommand){
			if(((TextInsertCommand)command).text.contains(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))||((TextInsertCommand)command).text.contains(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))){
			return false;
			}
			// Only an insertion starting right where this text ends is absorbed: pos 10 with "ab"
			// takes one at 12.
			if(((TextInsertCommand)command).pos!=this.pos+this.text.length()){
			return false;
			}
			this.text=this.text+((TextInsertCommand)command).text;
			return true;
		}
		return false;
	}

	@Override
	public void execute() {
		editor.beginEdit();
	    editor.insertAt(pos,text);
		editor.endEdit();
	}

	@Override
	public void undo() {
		editor.beginEdit();
		// Removes the whole current length, so a merged command undoes all absorbed text at once.
		editor.deleteRange(pos,pos+text.length());
		editor.endEdit();
	}
}
