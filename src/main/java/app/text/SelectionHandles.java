/*
 * Tracks a text selection in a FastEdit view as an anchor (start) and a moving end, which may lie
 * in either order, and draws two handle drawables at its edges. The movement methods change end,
 * move the editor cursor there and call update, which hides the popup when nothing is selected and
 * notifies the editor's selection listener. getSelectionPath outlines the selection in view
 * coordinates and also sets the handle bounds. draw and onTouchEvent read the bounds set by its
 * last call, and showPopup calls it first. Dragging either handle by touch always keeps at least
 * one character selected.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;

import jx.ym.fastedit.FastEdit;
import jx.ym.fastedit.R;

public class SelectionHandles {

	private final FastEdit editor;

	/**
	 * Selection flag, kept apart from start and end; hasSelection sets it once they differ, and
	 * only setSelected clears it (cancel goes through it).
	 */
	private boolean selected;

	private Drawable startDrawable;
	private Drawable endDrawable;

	/**
	 * Anchor and moving end as character offsets; start may be greater than end, so callers use
	 * getStart and getEnd for ordered bounds.
	 */
	private int start;
	private int end;

	/**
	 * Which handle the current touch gesture drags; both are reset on each ACTION_DOWN.
	 */
	boolean startDragged;
	boolean endDragged;

	/**
	 * Horizontal distance from the touch point to the handle edge that sits on the character,
	 * added to later touch x so the handle does not jump under the finger.
	 */
	float startDragOffset;
	float endDragOffset;

	public SelectionHandles(FastEdit editor) {
		this.editor = editor;

		startDrawable = editor.getResources().getDrawable(R.drawable.ic_water_start);
		endDrawable = editor.getResources().getDrawable(R.drawable.ic_water_end);
	}

	/**
	 * Places a 24dp square handle to the left of x and one line below y, shifted from content to
	 * view coordinates by the editor scroll, so its right edge marks the character.
	 */
	private void positionStartHandle(Drawable handle, float x, float y) {
		final int left = (int) (x - FastEdit.toPx(editor, 24) - editor.scrollX);
		final int top = (int) (y + editor.getLineHeight() - editor.scrollY);
		final int right = (int) (left + FastEdit.toPx(editor, 24));
		final int bottom = (int) (top + FastEdit.toPx(editor, 24));
		handle.setBounds(left, top, right, bottom);
	}

	/**
	 * Like the start handle but extending right of x, so its left edge marks the character.
	 */
	private void positionEndHandle(Drawable handle, float x, float y) {
		final int left = (int) (x - editor.scrollX);
		final int top = (int) (y + editor.getLineHeight() - editor.scrollY);
		final int right = (int) (left + FastEdit.toPx(editor, 24));
		final int bottom = (int) (top + FastEdit.toPx(editor, 24));
		handle.setBounds(left, top, right, bottom);
	}

	/**
	 * The outline runs from the start point to the right edge on the first line, spans full width
	 * from the gutter on lines between, and goes from the gutter to the end point on the last
	 * line.
	 */
	public Path getSelectionPath() {
		final int start, end;
		if (this.start < this.end) {
			start = this.start;
			end = this.end;
		} else {
			start = this.end;
			end = this.start;
		}

		Path path = new Path();

		// Content coordinates of the first and the last selected character
		float sx = FastEdit.charX(editor, start);
		float sy = FastEdit.lineY(editor, start);

		float ex = FastEdit.charX(editor, end);
		float ey = FastEdit.lineY(editor, end);

		// Position the start and end handles
		positionStartHandle(startDrawable, sx, sy);
		positionEndHandle(endDrawable, ex, ey);

		// Get the length of code that roll out of the screen
		final float scrollX = editor.getCodeScrollX();
		final float scrollY = editor.getCodeScrollY();

		// Get the starting point of the selected path
		final float startX;
		// X values are clamped to the view width so off-screen points stay on its edges.
		if (sx - scrollX < 0) {
			startX = 0;
		} else if (sx - scrollX > editor.getWidth()) {
			startX = editor.getWidth();
		} else {
			startX = sx - scrollX;
		}

		// Determine end point of selected path
		final float endX;
		if (ex - scrollX < 0) {
			endX = 0;
		} else if (ex - scrollX > editor.getWidth()) {
			endX = editor.getWidth();
		} else {
			endX = ex - scrollX;
		}

		final float startY;
		// Y is clamped to one line above the top, so a selection starting above the view still
		// covers its first visible line, and to the view height below.
		if (sy - scrollY < -editor.getLineHeight()) {
			startY = -editor.getLineHeight();
		} else if (sy - scrollY > editor.getHeight()) {
			startY = editor.getHeight();
		} else {
			startY = sy - scrollY;
		}

		final float endY;
		if (ey - scrollY < -editor.getLineHeight()) {
			endY = -editor.getLineHeight();
		} else if (ey - scrollY > editor.getHeight()) {
			endY = editor.getHeight();
		} else {
			endY = ey - scrollY;
		}

		// Right edge of the line-number gutter in view coordinates, floored at 0 once the gutter
		// scrolls off.
		final float startMaxX = editor.getLineNumberWidth() + editor.getLineNumberMargin() - scrollX;

		final float maxX = startMaxX < 0 ? 0 : startMaxX;

		path.moveTo(startX,startY);
		path.lineTo(startX,startY+editor.getLineHeight());
		path.lineTo(maxX,startY+editor.getLineHeight());
		path.lineTo(maxX,endY+editor.getLineHeight());
		path.lineTo(endX,endY+editor.getLineHeight());
		path.lineTo(endX,endY);
		path.lineTo(editor.getWidth(),endY);
		path.lineTo(editor.getWidth(),startY);
		path.close();

		return path;
	}

	/**
	 * Handles are drawn at the bounds from the last getSelectionPath call.
	 */
	public void draw(Canvas canvas) {
		if (!isSelected()) {
			return;
		}
		startDrawable.draw(canvas);
		endDrawable.draw(canvas);
	}

	/**
	 * Collapses the selection to pos without refreshing the editor.
	 */
	public void setAnchor(int pos) {
		start = pos;
		end = pos;
		update();
	}

	/**
	 * The cursor follows end, the moving side.
	 */
	public void select(int start, int end) {
		this.start = start;
		this.end = end;
		editor.setCursorPos(end);
		FastEdit.refresh(editor);
		update();
	}

	public void moveEndForward(int counts) {
		end = end + counts;
		editor.setCursorPos(end);
		FastEdit.refresh(editor);
		update();
	}

	/**
	 * Reuses editor.column to pick the offset on the target line; a target line below 0 leaves end
	 * unchanged.
	 */
	public void moveEndDown(int lines) {
		int line = editor.lineOf(end);
		line += lines;
		if (line >= 0) {
			end = editor.lineOffset(line, editor.column);
			editor.setCursorPos(end);
			update();
		}
	}

	public void moveEndBack(int counts) {
		end = end - counts;
		editor.setCursorPos(end);
		FastEdit.refresh(editor);
		update();
	}

	public void moveEndUp(int lines) {
		int line = editor.lineOf(end);
		line -= lines;
		if (line >= 0) {
			end = editor.lineOffset(line, editor.column);
			editor.setCursorPos(end);
			update();
		}
	}

	/**
	 * Hides the popup whenever the flag is off, then reports the change to the listener if one is
	 * set.
	 */
	void update() {
		if (!isSelected()) {
			dismissPopup();
		}
		if (editor.selectionListener != null) {
			editor.selectionListener.onSelectionChanged(this);
		}
	}

	public void moveEndToLineEnd() {
		// Uses the cursor's line, which the other move methods keep at end.
		end = editor.getLineEnd(editor.lineOf(editor.cursorPos));
		editor.setCursorPos(end);
		FastEdit.refresh(editor);
		update();
	}

	public void moveEndToLineStart() {
		end = editor.getLineStart(editor.lineOf(editor.cursorPos));
		editor.setCursorPos(end);
		FastEdit.refresh(editor);
		update();
	}

	/**
	 * Returns true once start and end differ and marks the selection; a range collapsed later
	 * still reports true until the flag is cleared.
	 */
	public boolean hasSelection() {
		if (start != end) {
			setSelected(true);
		}
		return isSelected();
	}

	/**
	 * Collapses onto the anchor, not onto the cursor.
	 */
	public void cancel() {
		end = start;
		setSelected(false);
		FastEdit.refresh(editor);
		update();
	}

	/**
	 * Deletes the ordered range, then collapses; for example start 8 and end 3 call deleteRange(3,
	 * 8).
	 */
	public void delete() {
		final int start, end;
		if (this.start < this.end) {
			start = this.start;
			end = this.end;
		} else {
			start = this.end;
			end = this.start;
		}
		editor.deleteRange(start, end);
		cancel();
		update();
	}

	/**
	 * Ordered bounds regardless of drag direction.
	 */
	public int getStart() {
		return start > end ? end : start;
	}

	public int getEnd() {
		return end > start ? end : start;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * update runs only when the flag actually changes.
	 */
	public void setSelected(boolean value) {
		if (selected != value) {
			selected = value;
			update();
		}
	}

	public void showPopup() {
		if (!isSelected()) {
			return;
		}
		// updates the handle bounds
		getSelectionPath();
		//Since the location of getSelectionPath() is relative to the editor, the absolute location needs to be obtained
		int[] location = new int[2];
		editor.getLocationInWindow(location);
		// Popup x is the start handle's right edge in window coordinates, and y puts the popup's
		// bottom one line above the handle's top.
		int x = location[0] + startDrawable.getBounds().right;
		int y = location[1] + (int) (startDrawable.getBounds().top - editor.getLineHeight()) - editor.popupWindow.getHeight();
		// A popup that would reach below the editor is pinned to its bottom; with editor top 100,
		// height 800 and popup height 120, y is at most 780.
		if (y > location[1] + editor.getHeight() - editor.popupWindow.getHeight()) {
			y = location[1] + editor.getHeight() - editor.popupWindow.getHeight();
		}
		if (editor.popupWindow.isShowing()) {
			// If PopupWindow is already displayed, then call the update method directly to update the display position of PopupWindow
			editor.popupWindow.update(x, y, editor.popupWindow.getWidth(), editor.popupWindow.getHeight());
		} else {
			//If PopupWindow is not already displayed, use showAtLocation to display it
			editor.popupWindow.showAtLocation(editor, Gravity.TOP | Gravity.LEFT, x, y);
		}
	}

	void dismissPopup() {
		editor.popupWindow.dismiss();
	}

	/**
	 * Consumes events only while selected and dismisses the popup on each one; releasing a dragged
	 * handle shows it again.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (isSelected()) {
			dismissPopup();
			final float x = event.getX();
			final float y = event.getY();
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
					endDragged = false;
					startDragged = false;
					// The end handle is tested first, so where the two overlap the end handle
					// wins.
					if (endDrawable.getBounds().contains((int) x, (int) y)) {
						endDragged = true;
						endDragOffset = endDrawable.getBounds().left - x;
					} else if (startDrawable.getBounds().contains((int) x, (int) y)) {
						startDragged = true;
						startDragOffset = startDrawable.getBounds().right - x;
					} else {
						return false;
					}
					// falls through: the touched handle is moved to the touch point right away

				case MotionEvent.ACTION_MOVE:
					if (startDragged) {
						float viewY;
						// The start handle's y is capped one line above the end handle's bottom,
						// so it cannot be dragged below the end's line.
						if (y > endDrawable.getBounds().bottom - editor.getLineHeight()) {
							viewY = endDrawable.getBounds().bottom - editor.getLineHeight();
						} else {
							viewY = y;
						}
						// One line height is subtracted because the handle hangs below its text
						// line.
						final int pos = editor.charIndexAt(startDragOffset + x, viewY - editor.getLineHeight());
						// If the point reaches or passes end, start stays one character before
						// end.
						if (pos < end) {
							start = pos;
						} else {
							start = end - 1;
						}
						editor.postInvalidate();
					} else if (endDragged) {
						float viewY;
						if (y < startDrawable.getBounds().bottom - editor.getLineHeight()) {
							viewY = startDrawable.getBounds().bottom - editor.getLineHeight();
						} else {
							viewY = y;
						}
						// Y is capped at half a line past the last line; after the one-line
						// subtraction this falls in the middle of the last line.
						if (viewY >= (editor.getLineCount() + 0.5f) * editor.getLineHeight() - editor.getCodeScrollY()) {
							viewY = (editor.getLineCount() + 0.5f) * editor.getLineHeight() - editor.getCodeScrollY();
						}
						final int pos = editor.charIndexAt(endDragOffset + x, viewY - editor.getLineHeight());
						// Likewise end stays at least one character after start.
						if (pos > start) {
							end = pos;
						} else {
							end = start + 1;
						}
						editor.postInvalidate();
					} else {
						return false;
					}
					break;

				case MotionEvent.ACTION_UP:
					if (endDragged || startDragged) {
						showPopup();
					} else {
						return false;
					}
					break;

				default:
					break;
			}
			return true;
		}
		return false;
	}
}
