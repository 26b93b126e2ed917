/*
 * A one-argument callback whose action is picked by the kind code M, with N and O as captured
 * objects. Kind 0 calls f on a mutex. Kind 1 saves the incognito notification flag. Kind 2
 * rebuilds a grid of WebRTC video renderers inside a LinearLayout. Kinds 3 and 4 handle the
 * microphone and camera permission flow, kind 5 fills a lazy row, and the default kind calls
 * removeCallbacks. When kinds 3 and 4 are built over the same g0_2, kind 4 stores an action there
 * and kind 3 later runs it and clears it.
 */
package E6;

import com.telvinex.app.R;

import C0.g0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.chat.TileSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import prefs.PrefsHolder;

import ui.ListItem;

public final class c_2 implements j6.c_2 {
    public final int M;
    public final Object N;
    public final Object O;

    public c_2(Object source, int kind, Object extra) {
        this.M = kind;
        this.N = source;
        this.O = extra;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.M) {
            case 0: {
                Throwable cause = (Throwable) p1;
                ((e_2) this.N).f(((d_2) this.O).N);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean booleanValue = ((Boolean) p1).booleanValue();
                ((g0_2) this.O).setValue(Boolean.valueOf(booleanValue));
                SharedPreferences sharedPreferences = (SharedPreferences) ((PrefsHolder) this.N).prefs.getValue();
                sharedPreferences.edit().putBoolean("incognito_notifications", booleanValue).apply();
                return Unit.INSTANCE;
            }
            case 2: {
                LinearLayout root = (LinearLayout) p1;
                Intrinsics.checkNotNullParameter(root, "root");
                W5.b_2 tiles = (W5.b_2) this.N;
                // Wanted keys are collected in tile order. This list is compared element by
                // element with the keys read back from the renderers, so a change in order alone
                // also triggers a rebuild.
                ArrayList wantedKeys = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tiles, 10));
                ListIterator it = tiles.listIterator(0);
                while (true) {
                    M0.w_2 tileIterator = (M0.w_2) it;
                    if (!tileIterator.hasNext()) {
                        break;
                    }
                    wantedKeys.add(Integer.valueOf(((TileSpec) tileIterator.next()).key));
                }
                // Reads back the current grid. Each direct child that is a LinearLayout counts as
                // a row. Each SurfaceViewRenderer in a row whose plain tag is an Integer adds that
                // key, going row by row and then cell by cell.
                ArrayList shownKeys = new ArrayList();
                int rowCount = root.getChildCount();
                for (int row = 0; row < rowCount; row++) {
                    View rowView = root.getChildAt(row);
                    LinearLayout rowLayout = rowView instanceof LinearLayout ? (LinearLayout) rowView : null;
                    if (rowLayout != null) {
                        int cellCount = rowLayout.getChildCount();
                        for (int cell = 0; cell < cellCount; cell++) {
                            View cellView = rowLayout.getChildAt(cell);
                            SurfaceViewRenderer renderer = cellView instanceof SurfaceViewRenderer ? (SurfaceViewRenderer) cellView : null;
                            if (renderer != null) {
                                Object tag = renderer.getTag();
                                Integer key = tag instanceof Integer ? (Integer) tag : null;
                                if (key != null) {
                                    shownKeys.add(key);
                                }
                            }
                        }
                    }
                }
                Object widthTag = root.getTag(R.id.tag_attached_remote_track);
                Integer lastWidth = widthTag instanceof Integer ? (Integer) widthTag : null;
                // The root's tag under tag_attached_remote_track holds the width of the last
                // build. When it is absent the value is -1, which never equals a measured width,
                // so the first call always rebuilds.
                int lastWidthValue = lastWidth != null ? lastWidth.intValue() : -1;
                // A measured height of 0 or less also forces a rebuild, so the grid is rebuilt on
                // every call until the root has a height.
                int measuredHeight = root.getMeasuredHeight();
                int measuredWidth = root.getMeasuredWidth();
                // Rebuild the grid only when the tiles, the width or the measured height call for it
                if (!shownKeys.equals(wantedKeys) || lastWidthValue != measuredWidth || measuredHeight <= 0) {
                    // Teardown walks rows and cells from last to first. Each renderer is detached
                    // from the track stored on it and then released. Errors from either step are
                    // swallowed, so the loop still reaches every remaining renderer.
                    for (int row = root.getChildCount() - 1; -1 < row; row--) {
                        View rowView = root.getChildAt(row);
                        LinearLayout rowLayout = rowView instanceof LinearLayout ? (LinearLayout) rowView : null;
                        if (rowLayout != null) {
                            for (int cell = rowLayout.getChildCount() - 1; -1 < cell; cell--) {
                                View cellView = rowLayout.getChildAt(cell);
                                SurfaceViewRenderer renderer = cellView instanceof SurfaceViewRenderer ? (SurfaceViewRenderer) cellView : null;
                                if (renderer != null) {
                                    Object trackTag = renderer.getTag(R.id.tag_attached_remote_track);
                                    VideoTrack videoTrack = trackTag instanceof VideoTrack ? (VideoTrack) trackTag : null;
                                    if (videoTrack != null) {
                                        try {
                                            videoTrack.removeSink(renderer);
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                    try {
                                        renderer.release();
                                    } catch (Throwable ignored) {
                                    }
                                }
                            }
                        }
                    }
                    // With an empty tile list the root is left empty, and the stored width is not
                    // updated.
                    root.removeAllViews();
                    if (!tiles.isEmpty()) {
                        Context context = root.getContext();
                        float density = context.getResources().getDisplayMetrics().density;
                        // A 4 dp gap in pixels; for example, at density 2.5 this is (int) 10.0 =
                        // 10.
                        int spacing = (int) (4 * density);
                        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                        int width = measuredWidth > 0 ? measuredWidth : displayMetrics.widthPixels;
                        // Before layout, the screen width is used, and the screen height minus 96
                        // dp; after layout, the measured size is used.
                        int height = root.getMeasuredHeight() > 0 ? root.getMeasuredHeight() : displayMetrics.heightPixels - ((int) (96 * density));
                        // The width stored here is what the rebuild check compares against on the
                        // next call.
                        root.setTag(R.id.tag_attached_remote_track, Integer.valueOf(width));
                        int count = tiles.g();
                        int bestSize = 0;
                        int columns = 1;
                        // Pick the column count that gives the largest square tiles
                        if (1 <= count) {
                            int candidate = 1;
                            while (true) {
                                int next = candidate + 1;
                                // For each candidate column count c from 1 to count: rows =
                                // ceil(count / c), and side = the smaller of (width − (c+1) gaps)
                                // / c and (height − (rows+1) gaps) / rows. Example with 3 tiles,
                                // width 1000, height 600 and gap 10: c=1 gives min(980, 186) =
                                // 186; c=2 gives min(485, 285) = 285; c=3 gives min(320, 580) =
                                // 320. So 3 columns of 320 px win.
                                int rows = ((count + candidate) - 1) / candidate;
                                int size = Math.min((width - (spacing * next)) / candidate, (height - ((rows + 1) * spacing)) / rows);
                                // A strict > keeps the smaller column count when two counts tie.
                                if (size > bestSize) {
                                    columns = candidate;
                                    bestSize = size;
                                }
                                if (candidate == count) {
                                    break;
                                }
                                candidate = next;
                            }
                        }
                        // On a tiny root every candidate size can be 0 or negative. Then columns
                        // stays 1 and the side is clamped to 1 px.
                        int side = bestSize >= 1 ? bestSize : 1;
                        int start = 0;
                        // Each pass fills one row with up to columns tiles, and the last row takes
                        // the rest. For example, 5 tiles in 3 columns give rows of 3 and 2.
                        while (start < tiles.g()) {
                            LinearLayout rowLayout = new LinearLayout(context);
                            rowLayout.setOrientation(0);
                            rowLayout.setGravity(17);
                            rowLayout.setBackgroundColor(-16777216);
                            int end = Math.min(start + columns, tiles.g());
                            for (int index = start; index < end; index++) {
                                TileSpec tile = (TileSpec) tiles.get(index);
                                SurfaceViewRenderer renderer = new SurfaceViewRenderer(context);
                                // Only the very first tile of the whole grid is placed on top in Z
                                // order, while every renderer is marked as a media overlay.
                                if (index == start && start == 0) {
                                    renderer.setZOrderOnTop(true);
                                }
                                renderer.setZOrderMediaOverlay(true);
                                // Every renderer is initialised with the EGL context from O before
                                // any track is attached to it.
                                renderer.init((EglBase.Context) this.O, null);
                                renderer.setEnableHardwareScaler(true);
                                renderer.setMirror(tile.mirror);
                                renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                                VideoTrack videoTrack = tile.track;
                                // Each renderer gets two tags. The track goes under
                                // tag_attached_remote_track, which the teardown uses to detach it.
                                // The tile key goes in the plain tag, which the comparison at the
                                // top reads.
                                renderer.setTag(R.id.tag_attached_remote_track, videoTrack);
                                renderer.setTag(Integer.valueOf(tile.key));
                                try {
                                    // If addSink fails, the error is swallowed and the renderer is
                                    // still added to the row.
                                    videoTrack.addSink(renderer);
                                } catch (Throwable ignored) {
                                }
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(side, side);
                                // Gaps are placed only between tiles, through left margins. Below,
                                // rows after the first get a top margin, so the grid has no gap on
                                // its outer edges.
                                layoutParams.leftMargin = index > start ? spacing : 0;
                                rowLayout.addView(renderer, layoutParams);
                            }
                            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-2, -2);
                            if (root.getChildCount() > 0) {
                                rowParams.topMargin = spacing;
                            }
                            root.addView(rowLayout, rowParams);
                            start += columns;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Map<String, Boolean> map = (Map) p1;
                Intrinsics.checkNotNullParameter(map, "grants");
                // Only an explicit true for RECORD_AUDIO counts as granted. A missing entry or
                // false shows the toast, and every other entry in the map is ignored.
                boolean areEqual = Intrinsics.areEqual(map.get("android.permission.RECORD_AUDIO"), Boolean.TRUE);
                g0_2 pendingAction = (g0_2) this.O;
                if (areEqual) {
                    Function0 function0 = (Function0) pendingAction.getValue();
                    if (function0 != null) {
                        function0.invoke();
                    }
                } else {
                    Toast.makeText((Context) this.N, "Microphone permission required for calls", Toast.LENGTH_SHORT).show();
                }
                // The pending action is cleared in both branches, so one grant result runs it at
                // most once.
                pendingAction.setValue(null);
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 action = (Function0) p1;
                Intrinsics.checkNotNullParameter(action, "action");
                ((g0_2) this.O).setValue(action);
                ((c.i) this.N).a(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"});
                return Unit.INSTANCE;
            }
            case 5: {
                n0.f_2 lazyRowScope = (n0.f_2) p1;
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                List list = (List) this.N;
                // list.size() is passed to a as the item count, with a ListItem built over the
                // same list and the g0_2 from O as the item content.
                lazyRowScope.a(list.size(), null, n0.n_2.O, new K0.b_2(1911533169, new ListItem(list, (g0_2) this.O), true));
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) p1;
                ((w6.d_2) this.N).O.removeCallbacks((W.m_2) this.O);
                return Unit.INSTANCE;
            }
        }
    }
}
