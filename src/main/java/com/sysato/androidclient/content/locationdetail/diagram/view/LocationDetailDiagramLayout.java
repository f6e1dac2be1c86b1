/*
 * Lays out a set of diagram views stacked vertically under one timeline view, and lets the user
 * pan them with touch scrolling and flinging. onMeasure sizes the content to the widest child and
 * the summed heights. onLayout places every child at the origin and may jump to the selected
 * column. dispatchDraw then paints each view at its real offset: the timeline stays pinned at the
 * top, and each diagram gets a text header drawn above it. Gestures move the view's own scroll
 * offset, clamped to the content size minus the on-screen visible rectangle. That rectangle is
 * refreshed on size changes and on every touch.
 */
package com.sysato.androidclient.content.locationdetail.diagram.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.LocationDetailType;
import com.sysato.androidclient.views.diagram.style.ColumnStyle;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import static java.lang.Math.abs;
import static java.lang.Math.max;

/**
 * Scrollable layout that draws diagram views with their headers below a fixed timeline.
 */
public class LocationDetailDiagramLayout extends ViewGroup {

	private final TextPaint textPaint;
	private final float paddingHeaderTop;
	private final float paddingHeaderBottom;
	private final OverScroller scroller;
	/**
	 * The global visible rectangle; its width and height bound every scroll clamp, fling range and
	 * clip.
	 */
	private final Rect visibleRect;
	private final GestureDetector gestureDetector;
	private ColumnStyle columnStyle;
	private boolean userVisibleHint;
	private int selectedPos;
	/**
	 * The measured height of the timeline view, used as the height of the pinned band at the top.
	 */
	private int headerHeight;
	/**
	 * Set once a scroll gesture has chosen horizontal movement; vertical motion is then ignored
	 * until resetScrollLock.
	 */
	private boolean verticalScrollLock;
	/**
	 * Set once a scroll gesture has chosen vertical movement; horizontal motion is then ignored
	 * until resetScrollLock.
	 */
	private boolean horizontalScrollLock;
	private LocationDetailType type;
	private List<DiagramControllerView> controllerViews = new ArrayList<>();

	public LocationDetailDiagramLayout(final Context context) {
		this(context, null);
	}

	public LocationDetailDiagramLayout(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LocationDetailDiagramLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.diagramTextColor});
		final int textColor = a.getColor(0, Color.BLACK);
		a.recycle();

		textPaint = new TextPaint();
		textPaint.setColor(textColor);
		textPaint.setTextSize(context.getResources().getDimension(R.dimen.outlook_txt_size_medium));
		textPaint.setAntiAlias(true);
		textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.open_sans));
		Resources res = context.getResources();
		paddingHeaderTop = res.getDimension(R.dimen.location_detail_diagram_padding_header_top);
		paddingHeaderBottom = res.getDimension(R.dimen.location_detail_diagram_padding_header_bottom);
		scroller = new OverScroller(context);
		visibleRect = new Rect();
		gestureDetector =
			new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				// Touching the view stops any running fling, so the content halts under the
				// finger.
				public boolean onDown(MotionEvent e) {
					if (!scroller.isFinished()) {
						scroller.forceFinished(true);
					}
					return true;
				}

				public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
					// The axis is decided by the first scroll event and then kept. Horizontal wins
					// when its distance is larger and no vertical lock exists yet; otherwise
					// vertical wins.
					if (((abs(distanceX) > abs(distanceY))
						&& !horizontalScrollLock)
						|| verticalScrollLock) {
						verticalScrollLock = true;
						distanceY = 0;
					} else {
						horizontalScrollLock = true;
						distanceX = 0;
					}

					// prevent to scroll be out of visible
					if (distanceX < 0) {
						if (-distanceX > getScrollX()) {
							distanceX = -getScrollX();
						}
					} else if (distanceX > 0) {
						// Example: width 1000, visible width 400 and scrollX 580 with distanceX 50
						// gives 630 > 600, so the distance becomes 20.
						if (getScrollX() + distanceX > (getWidth() - visibleRect.width())) {
							distanceX = max(0, getWidth() - visibleRect.width() - getScrollX());
						}
					}

					// prevent to scroll be out of visible
					if (distanceY < 0) {
						if (-distanceY > getScrollY()) {
							distanceY = -getScrollY();
						}
					} else if (distanceY > 0) {
						if (getScrollY() + distanceY > (getHeight() - visibleRect.height())) {
							distanceY = max(0, getHeight() - visibleRect.height() - getScrollY());
						}
					}
					scrollBy((int) distanceX, (int) distanceY);
					return true;
				}

				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
					// A fling moves along one axis only: horizontal if its velocity dominates and
					// the gesture was not locked to vertical, otherwise vertical.
					if (((abs(velocityX) > abs(velocityY))
						&& !horizontalScrollLock)) {
						velocityY = 0;
					} else {
						velocityX = 0;
					}
					// The fling ends the gesture, so the axis locks are released before the
					// animation starts.
					resetScrollLock();
					// Velocities are negated because the scroll offset moves opposite to the
					// finger. Ranges run from 0 to the content size minus the visible size, never
					// below 0.
					scroller.fling(getScrollX(), getScrollY(), (int) -velocityX, (int) -velocityY,
						0, max(0, getWidth() - visibleRect.width()),
						0, max(0, getHeight() - visibleRect.height()));
					postInvalidate();
					return true;
				}
			});
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		// Called for each animation frame while a fling runs: it moves to the scroller's position
		// and posts the next frame.
		if (!scroller.isFinished()) {
			if (scroller.computeScrollOffset()) {
				scrollTo(scroller.getCurrX(), scroller.getCurrY());
				ViewCompat.postInvalidateOnAnimation(this);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Timber.d("onMeasure(), type: " + type);
		int measuredWidth = 0;
		int measuredHeight = 0;
		int measureSpecWidth = MeasureSpec.getSize(widthMeasureSpec);
		// Children are measured UNSPECIFIED, with the parent's size only as a hint, so they can be
		// wider and taller than the screen and scrolled.
		int measuredSpecWidth = MeasureSpec.makeMeasureSpec(measureSpecWidth, MeasureSpec.UNSPECIFIED);

		int measureSpecHeight = MeasureSpec.getSize(heightMeasureSpec);
		int measuredSpecHeight = MeasureSpec.makeMeasureSpec(measureSpecHeight, MeasureSpec.UNSPECIFIED);

		// widest child sets the width, child heights and header heights add up
		for (DiagramControllerView controllerView : controllerViews) {
			View diagramView = controllerView.getView();
			if (diagramView != null) {
				diagramView.measure(measuredSpecWidth, measuredSpecHeight);
				if (controllerView.isTimelineView()) {
					// The timeline's height is also added to the total below, and its header band
					// is reserved through headerHeight.
					headerHeight = diagramView.getMeasuredHeight();
				} else if (controllerView.getHeader() != null) {
					// Each diagram with a header reserves padding above, one line of the default
					// text size, and padding below, matching what dispatchDraw uses.
					measuredHeight = (int) (measuredHeight + (paddingHeaderTop + textPaint.getTextSize() + paddingHeaderBottom));
				}
				measuredHeight += diagramView.getMeasuredHeight();
				if (diagramView.getMeasuredWidth() > measuredWidth) {
					measuredWidth = diagramView.getMeasuredWidth();
				}
			}
		}
		// The width adds only the right padding; the left padding is applied as a draw offset in
		// dispatchDraw.
		setMeasuredDimension(measuredWidth + getPaddingRight(), measuredHeight + getPaddingTop()
			+ getPaddingBottom());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		getGlobalVisibleRect(visibleRect);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		Timber.d("onLayout(), type: " + type);
		for (DiagramControllerView controllerView : controllerViews) {
			View diagramView = controllerView.getView();
			if (diagramView != null) {
				// Every child is placed at the origin; dispatchDraw translates the canvas to each
				// child's real position.
				diagramView.layout(0, 0, diagramView.getMeasuredWidth(), diagramView.getMeasuredHeight());
			}
		}
		// Scrolls to the selected column: column pitch times position, minus left padding, capped
		// at the maximum scroll. Example: border 1, width 49, position 3, padding 10 gives 140.
		// Vertical scroll is reset to 0.
		if (columnStyle != null && selectedPos > 0) {
			scrollTo(
				Math.min(
					getWidth() - visibleRect.width(),
					(int) (columnStyle.getBorderThickness() + columnStyle.getWidth()) * selectedPos - getPaddingLeft()
				),
				0
			);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		Timber.d("dispatchDraw(), type: " + type);

		int startY = getPaddingTop();
		// The remaining left padding shrinks as the content scrolls right and stops at 0.
		int startX = max(0, getPaddingLeft() - getScrollX());
		int currentY = startY + headerHeight;
		int offsetX = getScrollX();
		// The top of the visible area in content coordinates. Drawing at this offset keeps the
		// timeline fixed while the content scrolls vertically.
		int offsetY = getScrollY() + getPaddingTop();
		for (DiagramControllerView controllerView : controllerViews) {
			if (controllerView.getView() == null) {
				continue;
			}
			if (controllerView.isTimelineView()) {
				canvas.save();
				canvas.clipRect(offsetX, offsetY, offsetX + visibleRect.width(), offsetY + headerHeight);
				canvas.translate(startX, offsetY);
				controllerView.getView().draw(canvas);
				canvas.restore();
			} else {
				canvas.save();
				// The clip starts below the pinned timeline band, so diagrams and headers
				// scrolling up pass under it.
				canvas.clipRect(offsetX, offsetY + headerHeight, offsetX + visibleRect.width(), offsetY + visibleRect.height());
				SpannableString header = controllerView.getHeader();
				if (header != null) {
					final int startTextY = (int) (currentY + (paddingHeaderTop + textPaint.getTextSize()));
					final float defaultTextSize = textPaint.getTextSize();
					// The header starts at the visible left edge, so it stays in place while the
					// diagram scrolls horizontally.
					float currentX = offsetX + getPaddingLeft();
					// Draws the header run by run between span changes. An AbsoluteSizeSpan's size
					// is applied for its run only, and the default size is restored afterwards.
					// Runs are placed side by side by their measured widths.
					for (int a = 0; a < header.length(); ) {
						int b = header.nextSpanTransition(a, header.length(), CharacterStyle.class);
						AbsoluteSizeSpan[] spans = header.getSpans(a, b, AbsoluteSizeSpan.class);
						if (spans.length > 0) {
							textPaint.setTextSize(spans[0].getSize());
						}
						canvas.drawText(header, a, b, currentX, (float) startTextY, textPaint);
						currentX += textPaint.measureText(header, a, b);
						textPaint.setTextSize(defaultTextSize);
						a = b;
					}
					// The diagram starts below the header's baseline plus the bottom padding.
					currentY = (int) (startTextY + paddingHeaderBottom);
				}
				// The view is drawn only when its vertical span overlaps the visible area;
				// off-screen diagrams are skipped.
				if (controllerView.getView().getHeight() + currentY > offsetY && currentY < offsetY + visibleRect.height()) {
					canvas.translate(startX, currentY);
					controllerView.getView().draw(canvas);
				}
				canvas.restore();
				// The measured height is added even when drawing was skipped, so the views below
				// keep their positions.
				currentY += controllerView.getView().getMeasuredHeight();
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Timber.d("onTouchEvent(), " + event.toString());
		// Touches are ignored while the page is not marked visible, which lets them reach other
		// views.
		if (!userVisibleHint) {
			return false;
		}
		// Refreshed on every touch because the view's position on screen may have changed since
		// the last size change.
		getGlobalVisibleRect(visibleRect);
		Timber.d("onTouchEvent(), type: " + type);
		boolean result = gestureDetector.onTouchEvent(event);
		// An unhandled finger lift ends the gesture: the animation stops and the axis locks are
		// released for the next gesture.
		if (!result && event.getAction() == MotionEvent.ACTION_UP) {
			scroller.abortAnimation();
			resetScrollLock();
			return true;
		}
		return result;
	}

	private void resetScrollLock() {
		verticalScrollLock = false;
		horizontalScrollLock = false;
	}

	public void setUserVisibleHint(final boolean userVisibleHint) {
		this.userVisibleHint = userVisibleHint;
	}

	public void setColumnStyle(final ColumnStyle columnStyle) {
		this.columnStyle = columnStyle;
	}

	/**
	 * Requests a new layout so that the new views are measured and positioned before drawing.
	 */
	public void setControllerViews(final List<DiagramControllerView> controllerViews) {
		this.controllerViews = controllerViews;
		requestLayout();
	}

	public void setSelectedPos(final int selectedPos) {
		// Used only during onLayout, so it takes effect at the next layout pass.
		this.selectedPos = selectedPos;
	}

	private void logScrollXY() {
		Timber.d("logScrollXY(), x: %d y: %d", getScrollX(), getScrollY());
	}

	private void logScrollingLock() {
		Timber.d("horizontalScrollLock: %b, verticalScrollLock %b", horizontalScrollLock, verticalScrollLock);
	}

	private void logValue(int value) {
		Timber.d("Value: %d", value);
	}

	private void logCoordinate(int x, int y) {
		Timber.d("Coordinate: %d/%d", x, y);
	}

	private void logCoordinate(int x, int y, int r, int b) {
		Timber.d("Coordinate: %d/%d - %d/%d", x, y, r, b);
	}

	public void setType(final LocationDetailType type) {
		this.type = type;
	}
}
