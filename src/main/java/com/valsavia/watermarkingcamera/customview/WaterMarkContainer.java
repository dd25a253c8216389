/*
 * Shows one watermark template as a draggable, scalable child view inside a frame, and routes
 * edits to the widgets inside it. showModule builds the child from the current module through
 * ViewFactory; the update, colour, alpha, scale and add/remove methods then change that module
 * through ModuleManager and refresh the matching views found by view id. Touch handling is split
 * in three: onInterceptTouchEvent takes over a gesture once it passes the touch slop, onTouchEvent
 * tracks the tap and drag flags, and the GestureDetector's onScroll moves the child and records
 * the new position. Every editing method refuses to run while the moved flag is set, so the
 * template cannot change during a drag.
 */
package com.valsavia.watermarkingcamera.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.xml.engineeringcamera.ScreenUtils;
import com.xml.engineeringcamera.ImageLoader;
import com.xml.engineeringcamera.DensityUtils;
import com.xml.engineeringcamera.ViewFactory;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.ResultCallback;
import com.xml.engineeringcamera.FontUtils;
import com.xml.engineeringcamera.ModuleManager;

import java.util.HashMap;

public class WaterMarkContainer extends FrameLayout {
    public Context context;

    //当前水印模板信息
    public WaterMarkModuleEntity curModule;
    /**
     * The single view built from curModule; showModule removes all earlier children before adding
     * it, and onScroll and onTouchEvent move this view.
     */
    public View childView;

    /**
     * Receives selection when the child is clicked and taps that land on the container itself.
     */
    public TouchListener callBack;

    //region 图片水印用来移动布局
    public GestureDetector gestureDetector;

    /**
     * Down position in container coordinates, used only to compare against touchSlop when deciding
     * whether to intercept.
     */
    public float downX;
    public float downY;
    /**
     * Raw screen position of the last point used for a drag step; set on down and advanced by each
     * onScroll, so each scroll moves the child by the finger's travel since the previous one.
     */
    public float lastRawX;
    public float lastRawY;
    public float touchSlop;//最小滑动距离

    /**
     * True only when the container's own onTouchEvent saw the down, that is, when no child
     * consumed it; a tap callback needs it.
     */
    public boolean touchDown;
    //判断是否移动，如果移动，冻结水印
    public boolean moved;
    //onScroll在本次手势中写入了像素边距
    private boolean scrolled;

    //endregion

    public interface TouchListener {
        /**
         * Fired from the child's click listener, so it signals a tap on the watermark itself.
         */
        void onSelected(WaterMarkContainer container);
        /**
         * Fired on release of a gesture the container received from its down onward and that saw
         * no move event.
         */
        void onTap(float x, float y);
    }

    public WaterMarkContainer(Context context) {
        super(context);
        init(context);
    }

    public WaterMarkContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaterMarkContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Records the click through ClickTracker before notifying the listener, so tracking happens
     * even with no listener set.
     */
    private void onChildClicked(View v) {
        ClickTracker.track(v);
        if (callBack != null) {
            callBack.onSelected(this);
        }
    }

    public WaterMarkModuleEntity getCurModule() {
        return this.curModule;
    }

    //region 移动水印事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Down is never intercepted, so a clickable child still gets it; only a move far enough
        // from the down point steals the gesture for dragging.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                this.lastRawX = event.getRawX();
                this.lastRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Either axis alone reaching the slop is enough. For example, with a slop of 8 px,
                // a move of 8 px in x and 0 in y intercepts.
                if (Math.abs(downX - event.getX()) >= this.touchSlop || Math.abs(downY - event.getY()) >= this.touchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measures each child again against the container's own specs after the frame has measured
        // itself.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The flags are updated before the event reaches the gesture detector, because
            // onScroll does nothing unless moved is already true.
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    this.moved = true;
                break;
                case MotionEvent.ACTION_UP:
                    // A gesture with any move event is never reported as a tap, even if the finger
                    // returned to where it started.
                    if (this.touchDown && !this.moved && this.callBack != null) {
                        this.callBack.onTap(event.getX(), event.getY());
                    }
                    // The position is committed only when onScroll actually wrote margins this
                    // gesture; a move that scrolled nothing leaves the stored layout alone.
                    if (this.moved && this.scrolled && this.childView != null && this.curModule != null) {
                        LayoutParams layoutParams = (LayoutParams) this.childView.getLayoutParams();
                        if (layoutParams != null) {
                            // The margins are still in pixels at this point, which is what layout
                            // params expect, so they must be applied before the conversion below.
                            layoutParams.setMargins(this.curModule.viewMargins[0], this.curModule.viewMargins[1]
                                    , this.curModule.viewMargins[2], this.curModule.viewMargins[3]);
                            layoutParams.gravity = this.curModule.viewLayoutParamsGravity;
                            this.childView.setLayoutParams(layoutParams);

                            // Converts the stored margins in place to dp after they are applied,
                            // so the saved module holds density-independent values.
                            this.curModule.viewMargins[0] = DensityUtils.px2dp(this.curModule.viewMargins[0]);
                            this.curModule.viewMargins[1] = DensityUtils.px2dp(this.curModule.viewMargins[1]);
                            this.curModule.viewMargins[2] = DensityUtils.px2dp(this.curModule.viewMargins[2]);
                            this.curModule.viewMargins[3] = DensityUtils.px2dp(this.curModule.viewMargins[3]);
                        }
                    }
                    // The flags are reset on every up, so the next gesture starts out as a
                    // possible tap.
                    this.touchDown = false;
                    this.moved = false;
                    this.scrolled = false;
                break;
                case MotionEvent.ACTION_DOWN:
                    this.touchDown = true;
                break;
            }
            // Every event goes to the detector, including up and down, so it can track the whole
            // gesture.
            this.gestureDetector.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Always consumes the event so the container keeps receiving the rest of the gesture.
        return true;
    }

    public void setCallBack(TouchListener callBack) {
        this.callBack = callBack;
    }

    //endregion

    //region view模板更新ui

    /// <summary>更新单个view的内容</summary>
    public boolean updateViewText(WaterMarkModuleEntity entity, String value, int contentType) {
        // Returning false tells the caller nothing was applied, here because a drag is in progress
        // or no template is shown.
        if (this.moved)
            return false;
        if (this.curModule == null)
            return false;
        // A one-entry map keeps the same loop shape as updateViewContents, keyed by the entity's
        // view id.
        HashMap<Integer, String> map = new HashMap<>();
        map.put(entity.viewId, value);

        for (Integer viewId : map.keySet()) {
            String content = map.get(viewId);
            if (content == null || TextUtils.isEmpty(content))
                continue;
            View v = findViewById(viewId);
            if (v == null)
                continue;

            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                // The prefix is added only for display; the value passed in stays without it.
                if (entity != null && !TextUtils.isEmpty(entity.viewContentPrefix))
                    content = entity.viewContentPrefix + content;
                tv.setText(content);
                if (entity != null) {
                    tv.setTypeface(FontUtils.getTypeface(context, entity.viewTextFront));
                }
            } else if (v instanceof ImageView) {
                if (entity != null && entity.viewImageIsOval)
                    ImageLoader.getInstance().loadOvalImage(this.context, content, (ImageView) v);
                else {
                    int corner = 0;
                    if (entity != null)
                        corner = entity.viewImageCorner;
                    // A corner of 0 is raised to 1, so images always go through the corner loader
                    // with a positive radius unless the entity asks for an oval.
                    if (corner == 0)
                        corner = 1;
                    ImageLoader.getInstance().loadCornerImage(this.context, content, (ImageView) v, corner);
                }
            } else if (v instanceof CountDownPageView)
                ((CountDownPageView) v).setText(content);
        }
        // True means the update ran, not that a view was found; a missing or empty value still
        // returns true.
        return true;
    }

    public void applyColor(int color) {
        if (this.moved)
            return;
        if (this.curModule == null)
            return;
        // The recoloured module is stored before it is shown. showModule then assigns the same
        // object again.
        this.showModule(this.curModule = ModuleManager.applyColor(this.curModule, color));
    }

    /// <summary>
    /// view缩放
    /// </summary>
    public void setViewScale(float scale) {
        if (this.moved)
            return;
        if (this.childView == null || this.curModule == null)
            return;
        this.curModule.viewScale = scale;
        // A pivot at the top-left keeps the child's left and top fixed while scaling, which
        // matches onScroll measuring the visible size from getLeft and getTop.
        this.childView.setPivotX(0f);
        this.childView.setPivotY(0f);
        this.childView.setScaleX(scale);
        this.childView.setScaleY(scale);

    }

    /// <summary>
    /// 显示水印模板，清空子内容
    /// </summary>
    public void showModule(WaterMarkModuleEntity moduleEntity) {
        if (moved)
            return;
        // The module is stored before the null check, so passing null clears curModule but leaves
        // the current children in place.
        curModule = moduleEntity;
        if (curModule == null)
            return;

        // The container holds at most one template view, so the old one is dropped before the new
        // one is built.
        removeAllViews();
        childView = ViewFactory.createView(context, curModule);
        if (childView == null)
            return;
        // Making the child clickable lets it consume downs, so taps on it go to onSelected rather
        // than onTap.
        childView.setOnClickListener(v -> onChildClicked(v));

        //监听 判断缩放
        childView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Before the container is laid out its width is 0, so the screen width stands in
                // for it.
                int containerWidth = getWidth() == 0 ? ScreenUtils.getScreenWidth() : getWidth();
                // The largest scale at which the child still fits across the container, e.g. a
                // container of 1080 px and a child of 360 px give 3.0.
                curModule.maxScale = containerWidth * 1f / childView.getWidth();
                // Removed after the first layout so maxScale is computed once per built child.
                childView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        //view缩放
        childView.setPivotX(0f);
        childView.setPivotY(0f);
        childView.setScaleX(curModule.viewScale);
        childView.setScaleY(curModule.viewScale);

        // The scale is applied before the child is attached, so it first appears at its saved
        // size.
        addView(childView);
    }

    /// <summary>
    /// 更新多个view 返回是否包含水印是否更新
    /// </summary>
    public boolean updateViewContents(WaterMarkModuleEntity curModuleEntity, int contentType) {
        if (moved)
            return false;
        if (curModule == null)
            return false;
        HashMap<Integer, String> map;
        // Without an entity every view content is recomputed for the given content type. With an
        // entity, only the module update for that entity is applied.
        if (curModuleEntity == null)
            map = ModuleManager.getViewContents(curModule, contentType);
        else
            map = ModuleManager.updateModule(curModule, curModuleEntity);
        // A null map means the manager found nothing to update, and no view is touched.
        if (map == null)
            return false;

        // Each entry maps a view id to its new text or image source; empty values and ids with no
        // view are skipped.
        for (Integer viewId : map.keySet()) {
            String content = map.get(viewId);
            if (content == null || TextUtils.isEmpty(content))
                continue;
            View v = findViewById(viewId);
            if (v == null)
                continue;

            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                if (curModuleEntity != null && !TextUtils.isEmpty(curModuleEntity.viewContentPrefix))
                    content = curModuleEntity.viewContentPrefix + content;
                tv.setText(content);
                if (curModuleEntity != null) {
                    tv.setTypeface(FontUtils.getTypeface(context, curModuleEntity.viewTextFront));
                }
            } else if (v instanceof ImageView) {
                if (curModuleEntity != null && curModuleEntity.viewImageIsOval)
                    ImageLoader.getInstance().loadOvalImage(context, content, (ImageView) v);
                else {
                    int corner = 0;
                    if (curModuleEntity != null)
                        corner = curModuleEntity.viewImageCorner;
                    if (corner == 0)
                        corner = 1;
                    ImageLoader.getInstance().loadCornerImage(this.context, content, (ImageView) v, corner);
                }
            } else if (v instanceof CountDownPageView)
                ((CountDownPageView) v).setText(content);
        }
        return true;
    }

    /// <summary>
    /// 更新可见 传入对象查找更新
    /// </summary>
    public void updateVisibility(WaterMarkModuleEntity curModuleEntity) {
        if (moved)
            return;
        if (curModuleEntity == null)
            return;
        // The module is updated before the view, so the saved state changes even if no view with
        // that id exists.
        ModuleManager.updateModule(curModule, curModuleEntity);
        View v = findViewById(curModuleEntity.viewId);
        if (v == null)
            return;
        // GONE rather than INVISIBLE, so a disabled item takes no space in the layout.
        v.setVisibility(curModuleEntity.enable ? VISIBLE : GONE);
    }

    //添加子view
    public void addChildView(String name, String value, ResultCallback<WaterMarkModuleEntity> resultCallback) {
        if (moved)
            return;
        if (curModule == null)
            return;
        // New items go under the module's designated child container, whose view must exist and be
        // a ViewGroup.
        WaterMarkModuleEntity entity = ModuleManager.getChildContainer(curModule);
        View parentView = findViewById(entity.viewId);
        if (parentView == null)
            return;
        if (!(parentView instanceof ViewGroup))
            return;
        WaterMarkModuleEntity resModuleEntity = ModuleManager.createChildModule(entity,name,value);
        if(resModuleEntity == null)
            return;
        // The entity is added to the module's children before its view is created, keeping model
        // and view in the same order.
        entity.viewChildren.add(resModuleEntity);
        ViewGroup viewGroup = (ViewGroup) parentView;
        View resView = ViewFactory.createView(context, resModuleEntity);
        viewGroup.addView(resView);
        // The callback runs only when the child was actually added; every early return skips it.
        resultCallback.onResult(resModuleEntity);
    }

    //移除子view
    public boolean removeModuleView(WaterMarkModuleEntity curModuleEntity) {
        if (moved)
            return false;
        if (curModule == null)
            return false;
        if (childView == null)
            return false;
        if (!(childView instanceof ViewGroup))
            return false;

        // The module is changed first, so a false return from the view lookup below can still
        // follow a successful model removal.
        if (!ModuleManager.removeChildModule(curModule, curModuleEntity))
            return false;

        View v = findViewById(curModuleEntity.viewId);
        if (v == null)
            return false;

        ((ViewGroup) v.getParent()).removeView(v);
        // The view is removed from its real parent, which may be any nested group inside the
        // template.
        return true;
    }

    /// <summary>
    /// 更新背景透明度
    /// </summary>
    public void setBackgroundAlpha(int alpha) {
        if (moved)
            return;
        if (curModule == null)
            return;
        // This rebuilds the whole child through showModule.
        this.showModule(curModule = ModuleManager.setBackgroundAlpha(curModule, alpha));
    }

    //endregion

    //region 初始化

    public void init(Context context) {
        this.context = context;
        // Called from every constructor, so the detector and slop exist before any touch arrives.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            /// <summary>滚动</summary>
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scrolling acts only after onTouchEvent has seen a move in this gesture.
                if (!moved || childView == null || e2 == null)
                    return false;
                int x = childView.getLeft();
                int y = childView.getTop();
                // The visible size uses the current scale, since the pivot at the top-left makes
                // the scaled child extend right and down from getLeft and getTop.
                float w = childView.getWidth() * childView.getScaleX();
                float h = childView.getHeight() * childView.getScaleY();

                //控制移动水印范围 不能超出预览边界
                float stepX = e2.getRawX() - lastRawX;
                // Clamps the step so the scaled child stays inside the container. For example,
                // with a container 1000 px wide, left 800, width 300 at scale 0.5 (150 visible)
                // and a step of 100, the right edge would reach 1050, so the step becomes 1000 -
                // 800 - 150 = 50.
                if (x + stepX < 0)//禁止移出左边
                    stepX = -x;
                else if (x + w + stepX > getWidth())//禁止移出右边
                    stepX = getWidth() - x - w;

                float stepY = e2.getRawY() - lastRawY;
                if (y + stepY < 0)//禁止移出顶部
                    stepY = -y;
                else if (y + h + stepY > getHeight())//禁止移出底部
                    stepY = getHeight() - y - h;

                // The step is truncated toward zero to whole pixels.
                int l = x + Float.valueOf(stepX).intValue();
                int t = y + Float.valueOf(stepY).intValue();
                //记录本次移动点坐标，方便下次计算
                lastRawX = e2.getRawX();
                // The last raw point advances only on a handled scroll, so the next step is
                // measured from here.
                lastRawY = e2.getRawY();

                //移动当前view
                childView.layout(l, t, childView.getWidth() + l, childView.getHeight() + t);
                //记录移动信息用于保存
                if (curModule != null) {
                    // NO_GRAVITY with margins l and t places the child by its top-left offset from
                    // the container, in pixels until ACTION_UP converts them.
                    curModule.viewLayoutParamsGravity = Gravity.NO_GRAVITY;
                    // Stored as pixels with zero right and bottom margins; ACTION_UP applies and
                    // then converts them.
                    curModule.viewMargins = new int[]{l, t, 0, 0};
                    scrolled = true;
                }

                return true;
            }
        });
        //最小滑动距离做个判定 防止抖动
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    //endregion


}
