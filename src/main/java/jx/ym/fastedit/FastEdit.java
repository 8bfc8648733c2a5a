/*
 * A custom Android View that edits plain text held in a StringBuilder and draws only the visible
 * lines, with a line-number gutter, a highlight on the current line and a blinking cursor. Edits
 * go through insertAt, insertChar or deleteRange: each changes the text, moves the cursor with
 * setCursorPos, calls refresh to rebuild the lineStarts array and fix column and scroll, and then
 * calls notifyInsert or notifyDelete. Those two record undo actions unless beginEdit has set
 * suppressUndo. Touch events go first to SelectionHandles and then to a GestureDetector, keys go
 * to KeyHandler, and the soft keyboard talks through EditInputConnection. scrollX and scrollY are
 * pixel offsets that clampScrollOffsets keeps between zero and the measured content size.
 */
package jx.ym.fastedit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Scroller;
import android.widget.Toast;

import bsh.ParserConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.text.CharUtils;
import app.text.CursorBlinkTask;
import app.text.DeleteAction;
import app.text.EditInputConnection;
import app.text.GestureHandler;
import app.text.KeyHandler;
import app.text.SelectionHandles;
import app.text.SelectionListener;
import app.text.SuggestionPopup;
import app.text.TextEditor;
import app.text.TextInsertCommand;
import app.text.TextSelectPopup;
import app.text.UndoStack;

public class FastEdit extends View {
	/**
	 * Character offset of the cursor in text; setCursorPos keeps it between 0 and length().
	 */
	public int cursorPos;
	/**
	 * Column that moveUp and moveDown aim for. Only updateColumn changes it and vertical moves do
	 * not call that, so repeated up or down presses keep the same target column across shorter
	 * lines.
	 */
	public int column;
	public float scrollX;
	/**
	 * Widest line measured by drawLines since updateLineStarts last reset it to 0;
	 * clampScrollOffsets uses it as the upper bound for scrollX.
	 */
	float maxContentWidth;
	public float scrollY;
	/**
	 * Line count times line height, set by updateLineStarts; clampScrollOffsets uses it as the
	 * upper bound for scrollY.
	 */
	float contentHeight;
	public FastEdit(Context context) {
		super(context);
		init();
	}
	public FastEdit(Context context, AttributeSet set) {
		super(context, set);
		init();
	}
	public float getCodeScrollX() {
		return scrollX;
	}
	public float getCodeScrollY() {
		return scrollY;
	}
	public TextSelectPopup popupWindow;
	public SelectionHandles getSelectModel() {
		return selection;
	}
	public int length() {
		return text == null ? 0 : text.length();
	}
	public Scroller scroller;
	public boolean cursorVisible;//the cursor is drawn only while this is set
	/**
	 * Until endEdit runs, notifyInsert and notifyDelete push no undo actions, though the editor
	 * listener is still told about each change.
	 */
	public void beginEdit() {
		suppressUndo = true;
	}
	public void endEdit() {
		suppressUndo = false;
	}
	/**
	 * setCursorPos calls this on every cursor move, so each move also scrolls the cursor into view
	 * and schedules a redraw.
	 */
	public void enableCursor() {
		cursorVisible = true;

		scrollToCursor();
		postInvalidate();
	}
	public void setSelection(int start,int end) {
		selection.select(start, end);
	}
	public void selectAll()
	{
		setSelection(0, length());
		selection.setSelected(true);
		selection.showPopup();
	}
	public void select() {
		selectWordAt(cursorPos);
	}
	/**
	 * Selects the run of word characters around pos, or only the character at pos if it is not a
	 * word character. Example: if the characters at 3 and 4 are word characters and those at 2 and
	 * 5 are not, pos 3 gives start 3 and end 5.
	 */
	public void selectWordAt(int pos)
	{
		int length = text.length();
		char[] chars = CharUtils.toCharArray(text);
		if (chars == null || length == 0)
			return;
		// An offset at or past the end is pulled back, so a cursor at the end of the text selects
		// the last character.
		if (pos >= length)
			pos = length - 1;
		if (pos < 0)
			pos = 0;
		setCursorPos(pos);
		int next = pos + 1;
		int end;
		int start;
		if (CharUtils.isWordChar(chars[pos])) {
			start = pos;
			// Walks left while word characters continue; start ends on the first character of the
			// run.
			while (pos >= 0 && CharUtils.isWordChar(chars[pos]))
				start = pos--;
			end = next;
			for (; next < length; next++) {
				if (!CharUtils.isWordChar(chars[next]))
					break;
				end = next + 1;
			}
		} else {
			start = pos;
			end = next;
		}
		selection.setSelected(true);
		selection.select(start, end);
		selection.showPopup();
	}
	public void copy() {
		String text = getSelectText();
		if (text != null) {
			try
			{
				// The service looked up here is cast to ClipboardManager. On failure a toast is
				// shown and the exception is rethrown to the caller.
				ClipboardManager cmb = (ClipboardManager)getContext().getSystemService(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
				ClipData clip = ClipData.newPlainText(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), text);
				cmb.setPrimaryClip(clip);
			}
			catch (Exception e) {
				Toast.makeText(getContext(), ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), Toast.LENGTH_SHORT).show();
				throw e;
			}
		}
	}
	/**
	 * Copies before deleting so the text is on the clipboard first. Any exception from copy or
	 * delete is caught here, so a failed copy leaves the selection's text in place.
	 */
	public void cut() {
		try {
			copy();
			if (selection.hasSelection())
				delete();
		} catch (Exception e) {
		}
	}
	/**
	 * With no selection this removes the character before the cursor. At cursorPos 0 the start is
	 * -1, so deleteRange returns without any change.
	 */
	public void delete() {
		if (!selection.hasSelection()) {
			deleteRange(cursorPos - 1, cursorPos);
		} else {
			selection.delete();
		}
	}
	public void backspace(KeyEvent key) {
		delete();
	}
	public void deleteForward(KeyEvent key) {
		if (!selection.hasSelection()) {
			deleteRange(cursorPos, cursorPos + 1);
		} else {
			selection.delete();
		}
	}
	/**
	 * Removes the text from the line's start up to its newline; the newline stays, so the line
	 * remains as an empty line.
	 */
	public void deleteLine()
	{
		deleteRange(findLineStart(cursorPos), findLineEnd(cursorPos));
	}
	/**
	 * The removed text is captured before the delete so the undo action can restore it. The cursor
	 * moves before refresh so that refresh computes the column and scroll from the new position.
	 * start must not exceed end, or StringBuilder.substring throws; end past the text is cut down
	 * to length.
	 */
	public void deleteRange(int start,int end)
	{
		if(text==null || start<0)
			return;
		if(end>text.length())
			end=text.length();
		String old=text.substring(start, end);
		text.delete(start, end);
		if(old!=null)
		{
			setCursorPos(start);
			refresh();
			notifyDelete(start, end, old);
		}
	}
	/**
	 * Scrolls down by one view height, clamped to contentHeight; the cursor does not move.
	 */
	public void pageDown(KeyEvent keyEvent)
	{
		scrollY+=this.getHeight();
		clampScrollOffsets();
		postInvalidate();
	}
	public void pageUp(KeyEvent keyEvent)
	{
		scrollY-=this.getHeight();
		clampScrollOffsets();
		postInvalidate();
	}
	public void onSuggestionChange(String word,int cursor)
	{

	}
	
	
	GestureDetector gestureDetector;
	EditInputConnection inputConnection;
	public SelectionHandles selection;
	public SelectionListener selectionListener;
	TextEditor editor;
	KeyHandler keyHandler;
	/**
	 * Offset of the first character of each line. Entry 0 is always 0, followed by one entry per
	 * newline. It stays null until updateLineStarts first runs.
	 */
	Integer[] lineStarts;
	/**
	 * Replaced each time the window gains focus; see onWindowFocusChanged.
	 */
	Timer cursorTimer;
	public int gutterBgColor = 0xff333333;
	public int gutterTextColor = 0xffffffff;
	/**
	 * Size in dp, converted to pixels by toPx.
	 */
	public int textSize = 14;
	public int gutterMargin = 5;
	public int textColor = 0xff000000;
	public int currentLineColor = 0x33000000;
	
	
	
	
	/**
	 * Counts how many characters from pos onward share colorAt(pos), stopping at lineEnd; the
	 * result is at least 1. With the single color from colorAt, pos 2 and lineEnd 7 give 5.
	 */
	private int sameColorRun(int lineEnd,int pos)
	{
		int colored=1;
		int next=pos+1;
		int color=this.colorAt(pos);
		while(next<lineEnd && color==colorAt(next))
		{
			next++;
			colored++;
		}
		return colored;
	}
	/**
	 * Unscrolled x of the caret at pos: gutter margin plus gutter width plus the widths of the
	 * characters before pos on its line. Example: margin 5, gutter 30, and pos 3 on a line
	 * starting at 0 with 8-pixel glyphs gives 5+30+24 = 59.
	 */
	private float charX(int pos)
	{
		int lineStart=findLineStart(pos);
		int lineEnd=findLineEnd(pos);
		int skip=0;
		String line=substring(lineStart,lineEnd);
		float[] widths=null;
		float offset=getLineNumberMargin()+getLineNumberWidth();
		if(line!=null)
		{
			widths = new float[line.length()];
			textPaint.getTextWidths(line, widths);
			while(skip<pos-lineStart && skip<widths.length)
				offset+=widths[skip++];
		}
		return offset;
	}
	/**
	 * Top of pos's line in content coordinates, before scrollY is subtracted.
	 */
	private float lineY(int pos)
	{
		int line=lineOf(pos);
		return (line)*getLineHeight();
	}
	public boolean canUndo()
	{
		return undoStack.canUndo();
	}
	public boolean canRedo()
	{
		return undoStack.canRedo();
	}
	/**
	 * Counts characters back to the previous newline. A pos of 0 or past the length gives 0.
	 */
	public int columnOf(int pos)
	{
		int col=0;
		int length=text.length();
		String str=text.toString();
		while(pos>0 && pos<=length && str.charAt(pos-1)!='\n')
		{
			pos--;
			col++;
		}
		return col;
	}
	/**
	 * Returns the index of the first newline at or after pos, or the length if there is none. Null
	 * text or a negative pos returns 1.
	 */
	public int findLineEnd(int pos)
	{
		if(text==null || pos<0)
			return 1;
		int len=text.length();
		char[] chars=CharUtils.toCharArray(text);
		for(int i=pos;i<len;i++)
		{
			char chr=chars[i];
			if(chr=='\n')
				return i;
		}
		return len;
	}
	/**
	 * Scans back from pos-1 and returns the index just after the previous newline, or 0. A pos
	 * past the length fails the loop test at once and also returns 0.
	 */
	public int findLineStart(int pos)
	{
		if(text==null || pos<0)
			return 0;
		char[] chars=CharUtils.toCharArray(text);
		int len=text.length();
		for(int i=pos-1;i>=0 && i<len;i--)
		{
			char chr=chars[i];
			if(chr=='\n')
				return i+1;
		}
		return 0;
	}
	public int getLineCount()
	{
		return lineStarts==null?1:lineStarts.length;
	}
	public int getLineEnd(int line)
	{
		int len= getLineStart(line+1);
		if(len>0)
			len--;
		else len=0;
		return len;
	}
	/**
	 * For empty text every line starts at 0.
	 */
	public int getLineStart(int line) {
		if(text==null ||text.length()==0|| lineStarts==null || lineStarts.length==0||line<0)
			return 0;
		if(line<lineStarts.length)
			return lineStarts[line];
		else return text.length()+1;
	}
	/**
	 * One-based line number from a fresh scan of the text; lineOf instead is zero-based and uses
	 * lineStarts.
	 */
	public int lineNumberAt(int pos)
	{
		int len=text.length();
		int line=1;
		for(int i=0;i<len;i++)
		{
			if(i==pos)
				break;
			if(text.charAt(i)=='\n')
				line++;
		}
		return line;
	}
	/**
	 * Linear scan over lineStarts. A pos equal to a line start belongs to that line, so a cursor
	 * just after a newline is on the next line.
	 */
	public int lineOf(int pos)
	{
		if(lineStarts==null)
			return 0;
		int line=0;
		for(int i=1;i<lineStarts.length && pos>=lineStarts[i];i++)
			line=i;
		return line;
	}
	/**
	 * Caps the column at the line's end, so moving into a shorter line lands at its end. Example:
	 * a line from 10 to 14 with col 6 gives 14.
	 */
	public int lineOffset(int line,int col)
	{
		int start=getLineStart(line);
		int end=getLineEnd(line);
		int ofst=start+col;
		return ofst>end?end:ofst;
	}
	/**
	 * Does nothing on the last line. column is deliberately left unchanged so the target column is
	 * kept.
	 */
	public void moveDown(KeyEvent key)
	{
		int lnOf=lineOf(cursorPos);
		lnOf++;
		if(lnOf<getLineCount())
		{
			setCursorPos(lineOffset(lnOf,column));
			if(selection.hasSelection())
				selection.cancel();
			postInvalidate();
		}
	}
	/**
	 * With a selection, the cursor collapses to the selection start instead of moving one
	 * character. setCursorPos keeps the result at 0 or above.
	 */
	public void moveLeft(KeyEvent key)
	{
		if(selection.hasSelection())
		{
			setCursorPos(selection.getStart());
			selection.cancel();
		}
		else setCursorPos(cursorPos - 1);
		postInvalidate();
		updateColumn();
	}
	public void moveToLine(int line)
	{
		setCursorPos(getLineStart(line));
	}
	public void moveToLineEnd(KeyEvent key)
	{
		setCursorPos(getLineEnd(lineOf(cursorPos)));
		updateColumn();
	}
	public void moveToLineStart(KeyEvent key)
	{
		setCursorPos(getLineStart(lineOf(cursorPos)));
		updateColumn();
	}
	/**
	 * With a selection, the cursor collapses to the selection end; otherwise setCursorPos caps the
	 * move at length().
	 */
	public void moveRight(KeyEvent key)
	{
		if(selection.hasSelection())
		{
			setCursorPos(selection.getEnd());
			selection.cancel();
		}
		else setCursorPos(cursorPos + 1);
		postInvalidate();
		updateColumn();
	}
	public void moveUp(KeyEvent key)
	{
		int lnOf=lineOf(cursorPos);
		lnOf--;
		if(lnOf>=0)
		{
			setCursorPos(lineOffset(lnOf,column));
			if(selection.hasSelection())
			selection.cancel();
			postInvalidate();
		}
	}
	/**
	 * A tap on the current cursor position, with nothing selected and no popup showing, opens the
	 * suggestion popup. Any other tap moves the cursor and clears the selection. The soft keyboard
	 * is requested in both cases.
	 */
	public void onTap(MotionEvent event)
	{
		int index = charIndexAt(event.getX(), event.getY());
		if (!selection.isSelected() && !suggestionPopup.isShowing() && index == cursorPos)
			showSuggestionPopup();
		else {
			setCursorPos(index);
			updateColumn();
			selection.cancel();
			postInvalidate();
		}
		showIme();
	}
	
	/**
	 * Returns null instead of throwing for a bad range or null text; callers check the result for
	 * null.
	 */
	public String substring(int start,int end)
	{
		String sub=null;
		try{
			sub=text==null?null:text.subSequence(start, end).toString();
		}catch (Exception e) {
		}
		return sub;
		
	}
	public void clear()
	{
		if(text!=null)
			deleteRange(0, text.length());
	}
	/**
	 * Everything is deleted first, which sets the cursor to 0, and then the string is inserted
	 * there. Both steps go through notifyDelete and notifyInsert and are recorded for undo unless
	 * beginEdit is active.
	 */
	public void setText(String str)
	{
		deleteRange(0, this.length());
		if(str!=null)
			append(str);
	}
	public String getText()
	{
		return text==null?null:text.toString();
	}
	/**
	 * Returns null when the selection is empty or its end lies past the text.
	 */
	public String getSelectText()
	{
		int s=selection.getStart();
		int en=selection.getEnd();
		if(s!=en && en<=length())
			return text.substring(s, en);
		return null;
	}
	public void cancelSelection()
	{
		selection.cancel();
		postInvalidate();
	}
	public void onPopupText(String text)
	{
		
	}
	public void dismissSuggestion()
	{
		
		suggestionPopup.dismiss();
	}
	/**
	 * Converts the caret's content position to window coordinates by adding the view's window
	 * location and subtracting the scroll. It then centers the popup horizontally over the caret,
	 * places it above the caret's line, and keeps its bottom inside the view. An open popup is
	 * moved rather than shown again.
	 */
	public void showSuggestionPopup()
	{
		if(!selection.isSelected()){
		float x = charX(this.cursorPos);
		float y = lineY(cursorPos);
		int[] location={0,0};
		getLocationInWindow(location);
		int left=(int) (x+location[0]-getCodeScrollX());
		int top=(int) (y+location[1]-getCodeScrollY());

		left -=suggestionPopup.getWidth()/2;
		top -=suggestionPopup.getHeight();
		if(top>location[1]+getHeight()-suggestionPopup.getHeight())
		top=location[1]+getHeight()-suggestionPopup.getHeight();
		if ( suggestionPopup.isShowing())
			suggestionPopup.update(left, top, suggestionPopup.getWidth(), suggestionPopup.getHeight());
		else suggestionPopup.showAtLocation(this, Gravity.TOP | Gravity.LEFT, left, top);
		suggestionPopup.updateButtons();
		}
	}
	public void onSuggestionHint(String text,int cursor)
	{

	}
	public void onSuggestion(String text,int cursor)
	{

	}
	public void onSuggestionSelect(String text,int pos)
	{

	}
	
	
	/**
	 * Makes two passes per line. The first measures the glyph widths, raises maxContentWidth and
	 * draws the line highlight and cursor. The second draws each character in its colorAt color.
	 * lineTop counts from the first visible line, shifted up by offsetY, the part of that line
	 * scrolled off the top.
	 */
	private void drawLines(Canvas canvas, float lineNumberWidth, float lineHeight, int startLine, int endLine, float offsetY)
	{
		for (int i = startLine; i <= endLine; i++) {
			float lineTop = (i - startLine) * lineHeight - offsetY;

			int ls = getLineStart(i);
			int le = getLineEnd(i);
			// Keeps the width array size from going negative.
			if (le < ls)
				le = ls;
			float[] wds = new float[le - ls];
			float offsetX = lineNumberWidth;
			if (ls != le) {
				if (ls < text.length()) {
					textPaint.getTextWidths(text.subSequence(ls, le).toString(), wds);
					float wd = textPaint.measureText(text.subSequence(ls, le).toString());
					offsetX += wd;
					offsetX += getLineNumberMargin();
					if (offsetX > maxContentWidth)
						maxContentWidth = offsetX;
				}
			}
			// The test includes le, so a caret at the end of a line, just before its newline,
			// still counts as on that line. An active selection hides both the highlight and the
			// cursor.
			if (cursorPos >= ls && cursorPos <= le && !selection.isSelected()) {
				drawCurrentLine(canvas, lineTop, lineTop + lineHeight);
				drawCursor(canvas, lineNumberWidth, lineHeight, lineTop, ls, wds);
			}

			int skip = 0;
			FontMetrics paintMetrics = textPaint.getFontMetrics();
			// ascent is negative, so lineTop - ascent + descent places the glyphs inside the row
			// that starts at lineTop.
			float baseline = paintMetrics.ascent;
			float descent = paintMetrics.descent;
			offsetX = lineNumberWidth;
			offsetX += getLineNumberMargin();
			for (int pos = ls; pos < le; pos++) {
				skip = pos - ls;
				int color=colorAt(pos);
				textPaint.setColor(color);
				float textSize=textPaint.getTextSize();
				// Skips characters still left of the viewport; the loop below stops once drawing
				// passes the right edge.
				if (offsetX + textSize > getCodeScrollX())
					canvas.drawText(text.toString(), pos, pos + 1, offsetX - getCodeScrollX(),  (lineTop-(baseline)+descent), textPaint);
				offsetX += wds[skip];
				if (offsetX > getWidth() + getCodeScrollX())
					break;
			}
		}
		// Drawing may have changed maxContentWidth; if the scroll had to be clamped, the view is
		// drawn again.
		if (this.clampScrollOffsets())
			this.postInvalidate();
	}
	private void drawCursor(Canvas canvas, float lineNumberWidth, float lineHeight, float lineTop, int ls, float[] wds)
	{
		// The cursor is a 4-pixel-wide bar centered on the caret x and inset 5 pixels from the top
		// and bottom of the row.
		if (cursorVisible && isFocused()) {
			lineNumberWidth = getLineNumberMargin() + lineNumberWidth;
			float charOfst = lineNumberWidth;
			float height1=lineHeight-5;
			for (int i = 0; i < cursorPos - ls; i++)
				charOfst += wds[i];
			shapePaint.setColor(0xff000000);
			canvas.drawRect(charOfst - getCodeScrollX() - 2, lineTop+5, charOfst
					- getCodeScrollX() + 2,lineTop+ height1, shapePaint);
		}
	}
	private void drawCurrentLine(Canvas canvas, float lineTop, float lineBot)
	{
		shapePaint.setColor(currentLineColor);
		canvas.drawRect(0, lineTop, this.getWidth(), lineBot, shapePaint);
	}
	/**
	 * Any earlier timer is cancelled so at most one blink task runs. While the window is focused a
	 * new task fires every 500 ms after a 500 ms delay; losing focus leaves no timer running.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		Log.d(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + hasFocus);
		if (cursorTimer != null)
			cursorTimer.cancel();
		if (hasFocus) {
			cursorTimer = new Timer();
			cursorTimer.schedule(new CursorBlinkTask(this), 500, 500);
		}
	}
	public void showIme()
	{
		((InputMethodManager) getContext().getSystemService(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))).showSoftInput(this, 0);
	}
	public void hideIme()
	{
		((InputMethodManager) getContext().getSystemService(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))).hideSoftInputFromWindow(this.getWindowToken(), 0);
	}
	public void paste() {
		ClipboardManager cmb = (ClipboardManager)getContext().getSystemService(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{})); 
		CharSequence str=cmb.getText();
		if(str!=null)
			insertText(str.toString());
	}

	public void clearHistory() {
		undoStack.clear();
	}
	
	/**
	 * Works out the visible line range from scrollY. Example: lineHeight 20, scrollY 45 and height
	 * 100 give startLine 2, endLine 7 and offsetY 5. The selection path is drawn before the text
	 * so the text sits on top of it. The gutter is drawn after the text so it covers text scrolled
	 * under it. The handles are drawn last.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Drawable background = getBackground();
		if (background != null)
			background.draw(canvas);
		long start = System.currentTimeMillis();
		try {
			int lineCount = getLineCount();
			float lineNumberWidth = getLineNumberWidth();
			float lineHeight = getLineHeight();
			int startLine = (int) (getCodeScrollY() / lineHeight);
			int endLine = (int) ((getHeight() + getCodeScrollY() + 0.5f) / lineHeight);
			if (endLine > lineCount - 1)
				endLine = lineCount - 1;
			float offsetY = getCodeScrollY() - (startLine) * lineHeight;
			if (text != null) {
				shapePaint.setColor(0xffff0000);
				if (selection.hasSelection()) {
					canvas.drawPath(selection.getSelectionPath(), shapePaint);
				}
				
				drawLines(canvas, lineNumberWidth, lineHeight, startLine, endLine, offsetY);
			}
			if (gutterRect == null)
				gutterRect = new RectF();
			gutterRect.set(0, 0, lineNumberWidth, getHeight());

			shapePaint.setColor(gutterBgColor);
			shapePaint.setStyle(Style.FILL);
			canvas.drawRect(gutterRect, shapePaint);
			textPaint.setColor(gutterTextColor);
			for (int i = startLine; i <= endLine; i++) {
				FontMetrics paintMetrics = textPaint.getFontMetrics();
				float baseline = paintMetrics.ascent;
				float descent = paintMetrics.descent;
				canvas.drawText(String.valueOf(i + 1), getLineNumberMargin(), (i - startLine) * lineHeight - offsetY - baseline + descent, textPaint);
			}
			selection.draw(canvas);
		} finally {
			Log.d(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + (System.currentTimeMillis() - start) + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + length());
		}

	}
	/**
	 * Returns true if either offset had to change, which drawLines uses to request another frame.
	 */
	private boolean clampScrollOffsets()
	{
		boolean clamped=false;
		if(scrollX>maxContentWidth)
		{
			clamped=true;
			scrollX=maxContentWidth;
		}
		if(scrollY>contentHeight)
		{
			clamped=true;
			scrollY=contentHeight;
		}
		if(scrollY<0)
		{
			clamped=true;
			scrollY=0;
		}
		if(scrollX<0)
		{
			clamped=true;
			scrollX=0;
		}
		return clamped;
	}
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			scrollToCursor();
			postInvalidate();
		}
	}
	/**
	 * Keeps the caret at least one textSize in pixels away from the gutter and from the right
	 * edge, and keeps its whole line inside the view vertically. Both values are already in
	 * content coordinates because charX includes the gutter.
	 */
	public void scrollToCursor() {
		int line = lineOf(cursorPos);
		float x = charX(cursorPos);
		float y = line * this.getLineHeight();
		float limit = toPx(textSize);
		if (scrollX > x - limit-getLineNumberWidth())
		{
			scrollX = x - limit-getLineNumberWidth();
			if (scrollX < 0)
				scrollX = 0;
			}
		if (scrollX < x - getWidth()+limit)
			scrollX = x - getWidth() +limit;
		if (scrollY < y + this.getLineHeight() - getHeight())
			{
			scrollY = y +this.getLineHeight() - getHeight();
			if (scrollY < 0)
				scrollY = 0;
		}
		if (scrollY > y)
			scrollY = y;
	}
	public void setScroll(float scrollX,float scrollY)
	{
		this.scrollX=scrollX;
		this.scrollY=scrollY;
		clampScrollOffsets();
		postInvalidate();
	}
	public void setCursorPos(int pos) {
		cursorPos = pos;
		if(cursorPos<0)
			cursorPos = 0;
		if(cursorPos>length())
			cursorPos = length();
		enableCursor();

	}
	private void updateColumn()
	{
		column=cursorPos-findLineStart(cursorPos);
	}
	/**
	 * KeyHandler can cancel the event to mark it as handled, so the default View handling is
	 * skipped.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		keyHandler.onKeyDown(event);
		if (event.isCanceled())
			return true;
		return super.onKeyDown(keyCode, event);
	}
	public int getCursorPos() {
		return cursorPos;
	}
	public void append(String text)
	{
		insertAt(cursorPos,text);
	}
	
	public void setTextSize(int size) {
		textPaint.setTextSize(toPx(size));
	}
	public void undo() {
		undoStack.undo();
	}
	public void redo() {
		undoStack.redo();
	}
	/**
	 * Row height is 1.2 times the font's top-to-bottom extent.
	 */
	public float getLineHeight() {
		FontMetrics paintMetrics = textPaint.getFontMetrics();
		float height = paintMetrics.bottom - paintMetrics.top;
		height *= 1.2f;
		return height;
	}
	public void setLineHeight(float height) {

	}
	/**
	 * Measures the digits of the line count, so 120 lines measures "120", then adds the margin on
	 * both sides.
	 */
	public float getLineNumberWidth() {
		int lineCount = getLineCount();
		return textPaint.measureText(String.valueOf(lineCount)) + 2 * getLineNumberMargin();
	}public float getLineNumberMargin() {
		return toPx(gutterMargin);
	}
	final String tag = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd', '\u0efd'}, new char[]{'!', '#'});
	/**
	 * Static forwarders let other classes reach the private charX, toPx, lineY, updateColumn and
	 * refresh.
	 */
	public static float charX(FastEdit fastEdit, int cursor) {
		return fastEdit.charX(cursor);
	}

	StringBuilder text;
	RectF gutterRect;

	Paint shapePaint;

	Paint textPaint;

	UndoStack undoStack;

	SuggestionPopup suggestionPopup;
	boolean suppressUndo;
	public static float toPx(FastEdit fastEdit, int size) {
		return fastEdit.toPx(size);
	}
	public static float lineY(FastEdit fastEdit, int cpos) {
		return fastEdit.lineY(cpos);
	}

	/**
	 * Must run before anything else, because every helper and both Paints are created here.
	 * textPaint has to exist before setTextSize is called.
	 */
	private void init()
	{
		popupWindow=new TextSelectPopup(this);
		suggestionPopup = new SuggestionPopup(this);
		this.setBackgroundColor(0xFFFFFFFF);
		text = new StringBuilder();
		undoStack = new UndoStack();
		scroller = new Scroller(getContext());
		keyHandler = new KeyHandler(this);
		selection = new SelectionHandles(this);
		inputConnection = new EditInputConnection(this, false);
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		this.setLongClickable(true);

		shapePaint = new Paint();
		textPaint = new Paint();
		shapePaint.setAntiAlias(true);
		textPaint.setAntiAlias(true);
		textPaint.setTypeface(Typeface.MONOSPACE);
		this.setTextSize(textSize);
		gestureDetector = new GestureDetector(getContext(), new GestureHandler(this));
		
	}
	private float toPx(int size)
	{
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
	}
	/**
	 * Example: "ab\ncd\n" gives [0,3,6], where the trailing newline adds an empty last line.
	 * maxContentWidth is reset so the next draw measures the lines again.
	 */
	private  void updateLineStarts()
	{
		int start = 0;
		char[] chars=CharUtils.toCharArray(text);
		List<Integer> list = new ArrayList<>();
		list.add(0);
		for (int i = 0, len = text.length(); i < len; i++) {
			char chr = chars[i];
			if (chr == '\n') {
				start = i + 1;
				list.add(start);
			}
		}
		lineStarts = list.toArray(new Integer[0]);
		maxContentWidth=0;
		contentHeight=lineStarts.length*getLineHeight();
	}
	/**
	 * Every character gets textColor; drawLines asks for each position's color through this
	 * method.
	 */
	int colorAt(int pos)
	{
		return textColor;
	}
	protected void notifyDelete(int pos,int end,String str)
	{
		if(!suppressUndo)
			undoStack.push(new DeleteAction(this, pos, str));
		if(editor!=null)
			editor.replace(str, pos, end);
	}
	protected void notifyInsert(int pos,String str)
	{
		if(!suppressUndo)
			undoStack.push(new TextInsertCommand(this,pos,str));
		if(editor!=null)
			editor.insert(pos, str);
	}
	/**
	 * With a selection, the selected text is deleted first and the insert goes to the cursor
	 * position that the deletion leaves. refresh runs before notifyInsert so that the listener and
	 * the undo stack see the updated state.
	 */
	public void insertAt(int pos, String str) {
		if(pos<0)
			return;
		if(selection.hasSelection()){
			selection.delete();
			pos=cursorPos;
		}
		text.insert(pos, str);
		setCursorPos(pos+str.length());
		refresh();
		notifyInsert(pos, str);

	}
	public void newLine(KeyEvent keyEvent)
	{
		insertText(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
	}
	public void insertText(String text)
	{
		insertAt(cursorPos, text);
	}
	public void insertChar(char key) {
		insertChar(cursorPos, key);
	}
	/**
	 * Same steps as insertAt, for one character.
	 */
	public void insertChar(int pos, char key) {
		if(selection.hasSelection())
		{
			selection.delete();
			pos=cursorPos;
		}
		text.insert(pos, String.valueOf(key));
		setCursorPos(pos+1);
		refresh();
		notifyInsert(pos, String.valueOf(key));
	}
	/**
	 * lineStarts must be rebuilt first, because scrollToCursor uses lineOf to find the cursor's
	 * line.
	 */
	private  void refresh()
	{
		updateLineStarts();
		updateColumn();
		scrollToCursor();
		postInvalidate();
	}
	/**
	 * Finds the line from (scrollY + y) / lineHeight, then returns the first character whose
	 * midpoint lies right of the tap, measured in text coordinates past the gutter. A tap on the
	 * right half of a glyph therefore puts the caret after it. Taps past the text return the line
	 * end. Example: 10-pixel glyphs, a tap 14 pixels into the text gives index start+1.
	 */
	public int charIndexAt(float x, float y) {
		int index = 0;
		if (text != null) {

			int line = (int) ((this.getCodeScrollY() + y) / this.getLineHeight());
			int start = getLineStart(line);
			int end = getLineEnd(line);
			String lineText = substring(start, end);
			if (lineText == null)
				lineText = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
			int skipCount = 0;

			float[] widths= new float[lineText.length()];


			textPaint.getTextWidths(lineText, widths);

			float offset = 0;
			float offsetX = getCodeScrollX();
			float lineNumberWidth = getLineNumberWidth();
			while (skipCount < widths.length) {
				offset += widths[skipCount];
				if (offset - widths[skipCount] / 2 > x + offsetX - this.getLineNumberMargin() - lineNumberWidth)
					return skipCount + start;
				skipCount++;
			}

			index = end;
		}
		return index;

	}

	public static void updateColumn(FastEdit fastEdit) {
		fastEdit.updateColumn();

	}

	public static void refresh(FastEdit fastEdit) {
		fastEdit.refresh();
	}

	/**
	 * Selection handles get the event first; only events they do not consume reach the gesture
	 * detector.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!selection.onTouchEvent(event)) {
			return gestureDetector.onTouchEvent(event);
		}
		return true;

	}public void beforeEdit(String actionId, String param) {
		
	}
	public void afterEdit(String actionId, String param) {
		
	}

	/**
	 * Moves the scroll step by step while the Scroller animation runs; setScroll clamps each step.
	 */
	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			setScroll(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
			
			}
	}

	@Override
	public boolean onCheckIsTextEditor() {
		return true;
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		return inputConnection;

	}
}
