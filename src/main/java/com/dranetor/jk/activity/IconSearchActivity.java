/*
 * Sends icon search requests and lists the results, then lets the user export one chosen SVG icon
 * as a square bitmap, optionally recolored. Searching, pull-to-refresh and load-more each build a
 * multipart request from the text field and the page counter. Each parses the JSON reply with Gson
 * into listmap, and then either installs a new IconSearchAdapter or appends to the shown list.
 * ExportImage opens a dialog for one item map, previews its SVG, and rewrites the SVG text with a
 * picked color into svgcode; on confirm it renders the icon at the entered size and starts a
 * background thread. drawAndSave rasterizes the picture, saves it and has the media scanner index
 * the file, and the static methods at the end forward to the private ones.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.support.v4.media.ToastUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DialogStyler;
import androidx.concurrent.futures.MapOutline;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.IconSearchAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityIconSearchBinding;
import com.dranetor.jk.databinding.DialogIconSearchBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import bytetext.StringDecoder;
import app.dialog.DialogFactory;
import app.listeners.ShortVideoRunnable;
import app.listeners.DialogButtonListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.net.request.MultipartRequestBuilder;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import app.listeners.ActivityClickListener4;
import app.media.CallbackRouter;
import app.media.DispatchCallback;
import com.dranetor.jk.R;

public class IconSearchActivity extends BaseActivity<ActivityIconSearchBinding> {
    /**
     * Scratch map for the parsed reply: each success first holds the whole body here, then
     * overwrites it with one nested object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private HashMap<String, Object> map1 = new HashMap<>();
    /**
     * Rows shown by the adapter; search and refresh replace it, and load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the rows of the latest loaded page, kept so their count can be passed to
     * notifyItemRangeInserted.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
    /**
     * SVG text after recoloring; the export button renders this instead of the item's original SVG
     * when the checkbox is ticked.
     */
    private String svgcode;
    /**
     * Next page number to request; after a search or refresh it is 2, because page 1 was just
     * sent.
     */
    private int page = 1;
    /**
     * Currently picked export color, reset to black each time an export dialog opens.
     */
    private int color = Color.BLACK;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        // Dark status bar text is used unless uiMode is exactly 33 (UI_MODE_NIGHT_YES 0x20 plus
        // UI_MODE_TYPE_NORMAL 0x01), so a night-mode normal device gets light icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener4(this, 2));
        // Keeps up to 9999 off-screen item views alive instead of recycling them, so scrolled-away
        // icons are not rebound.
        binding.rv.setItemViewCacheSize(9999);
        // The end icon of the input field starts a fresh search, the same action as onSearchClick.
        binding.textInputLayout.setEndIconOnClickListener(IconSearchActivity.this::performSearch);
        binding.srl.setOnRefreshListener(this::refreshData);
        binding.srl.setOnLoadMoreListener(this::loadMoreData);
    }

    private void performSearch(View view) {
        // An empty query only shows a toast and sends nothing.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
        } else if (!AppUtils.isNetworkInterfaceUp()) {
            AppUtils.showLoadingDialog(context);
            // A new search always restarts at page 1; the page++ below sends 1 and leaves page at
            // 2 for the next load-more.
            page = 1;
            MultipartRequestBuilder request = new MultipartRequestBuilder();
            request.url = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(this.context));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The query is read from the field at send time, so refresh and load-more use whatever
            // text is there then, even if no new search was run.
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(binding.textInputEditText.getText()));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(page++));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringValueAdapter valueAdapter = new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object valueObject, int code) {
                    String value = (String) valueObject;
                    // The loading dialog closes before parsing, so it goes away even when the body
                    // is malformed.
                    AppUtils.loadingDialog.dismiss();
                    try {
                        map = new Gson().fromJson(value, new MapTypeToken().getType());
                        // Gson turns nested objects into generic maps; converting that value back
                        // to JSON and parsing it again gives it the map type from MapTypeToken.
                        map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapTypeToken().getType());
                        // Same round trip for the list inside the nested object, giving one map
                        // per icon row.
                        listmap = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapListTypeToken().getType());
                        // Must run before setAdapter, because a delayed transition captures the
                        // layout before the change and animates to the next frame.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        IconSearchAdapter adapter = new IconSearchAdapter(listmap);
                        // Search results use a DispatchCallback item listener, while refreshData
                        // installs a CallbackRouter, so the click path depends on which call last
                        // set the adapter.
                        adapter.setOnItemClickListener(new DispatchCallback(IconSearchActivity.this, 5));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception error) {
                    AppUtils.loadingDialog.dismiss();
                }
            };
            request.build().enqueue(valueAdapter);
        }
    }

    private void refreshData(RefreshLayout refreshLayout) {
        if (!AppUtils.isNetworkInterfaceUp()) {
            // Like a search, a refresh resets to page 1 and replaces the list rather than
            // appending.
            page = 1;
            MultipartRequestBuilder request = new MultipartRequestBuilder();
            request.url = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(context));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(binding.textInputEditText.getText()));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(page++));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringValueAdapter valueAdapter = new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object valueObject, int code) {
                    String value = (String) valueObject;
                    // The refresh indicator is ended as successful before parsing, so a parse
                    // failure still stops the spinner.
                    binding.srl.finishRefresh(true);
                    try {
                        map = new Gson().fromJson(value, new MapTypeToken().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapTypeToken().getType());
                        listmap = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapListTypeToken().getType());
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        IconSearchAdapter adapter = new IconSearchAdapter(listmap);
                        adapter.setOnItemClickListener(new CallbackRouter(IconSearchActivity.this, 2));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception error) {
                    // A failed refresh keeps page at 2, since it was incremented when the request
                    // was built.
                    binding.srl.finishRefresh(false);
                }
            };
            request.build().enqueue(valueAdapter);
        }
    }

    private void loadMoreData(RefreshLayout refreshLayout) {
        // Without an adapter no search has succeeded yet, so there is nothing to append to; the
        // load-more is ended as failed.
        if (binding.rv.getAdapter() == null) {
            binding.srl.finishLoadMore(false);
            return;
        }
        if (!AppUtils.isNetworkInterfaceUp()) {
            MultipartRequestBuilder request = new MultipartRequestBuilder();
            request.url = StringDecoder.decode(new byte[]{}, new byte[]{});
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(context));
            request.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(binding.textInputEditText.getText()));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Sends the current page and then advances it; after a search, page 2 is sent and page
            // becomes 3.
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(page++));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringValueAdapter valueAdapter = new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object valueObject, int code) {
                    String value = (String) valueObject;
                    binding.srl.finishLoadMore(true);
                    try {
                        map = new Gson().fromJson(value, new MapTypeToken().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapTypeToken().getType());
                        // The new rows go into listmapa first so their count is known before they
                        // are merged.
                        listmapa = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapListTypeToken().getType());
                        listmap.addAll(listmapa);
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // The start index is the old size: with 20 rows shown and 10 loaded,
                        // listmap reaches 30 and rows 20 to 29 are announced as inserted.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception error) {
                    // Undoes the page++ from the request, so the next load-more asks for the same
                    // page again.
                    page--;
                    binding.srl.finishLoadMore(false);
                }
            };
            request.build().enqueue(valueAdapter);
        }
    }

    public final void ExportImage(HashMap<String, Object> map) {
        // Every export dialog starts with black, whatever color was picked for a previous icon.
        color = Color.BLACK;
        DialogIconSearchBinding binding = DialogIconSearchBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
        dialog.setView(binding.getRoot());
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // Divides before multiplying, so the remainder is dropped: 1080 px gives 108 * 9 = 972,
        // and 1085 px also gives 972.
        layoutParams.width = widthPixels / 10 * 9;
        // Width and window animation are applied after show(), because getWindow() attributes are
        // changed on the shown dialog.
        DialogStyler.applyStyle(dialog, layoutParams, R.style.AnimationDialog);
        // svgcode starts from the value MapOutline.decodedValue derives from the item map, so
        // exporting with the checkbox ticked but no color picked still has SVG text.
        svgcode = MapOutline.decodedValue(new byte[]{}, new byte[]{}, map);
        try {
            // The preview parses the item's original SVG; a parse failure leaves the icon view
            // empty, but the rest of the dialog still works.
            SVG svg = SVG.getFromString(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            binding.icon.setSVG(svg);
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
        binding.name.setText(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        binding.selectColor.setOnClickListener(view -> {
            ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
            // Type 0 opens the library's custom picker rather than the presets grid, and presets
            // stay reachable through setAllowPresets.
            builder.setDialogType(0);
            builder.setShowAlphaSlider(false);
            builder.setColor(color);
            builder.setAllowPresets(true);
            ColorPickerDialog dialog2 = builder.create();
            dialog2.setColorPickerDialogListener(new ColorPickerDialogListener() {
                @Override
                public void onColorSelected(int dialogId, int selectedColor) {
                    color = selectedColor;
                    // The swatch always shows the picked color, but the SVG is rewritten only
                    // while the checkbox is ticked.
                    binding.color.setBackgroundColor(selectedColor);
                    if (binding.checkbox.isChecked()) {
                        // Recoloring always starts again from the item's SVG text, not from the
                        // last svgcode, so repeated picks replace the color instead of stacking
                        // edits.
                        String[] ss = MapOutline.decodedValue(new byte[]{}, new byte[]{}, map).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringBuilder stringBuilder = new StringBuilder();
                        // Piece 0 is the text before the first separator; it is kept unchanged and
                        // prepended after the loop.
                        for (int i = 1; i < ss.length; i++) {
                            String replaceAll;
                            if (ss[i].contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // The text found between the two markers is passed to replaceAll
                                // as a regular expression. substring(2) drops the alpha byte of an
                                // opaque color, so 0xFFFF0000 becomes ffff0000 and then ff0000.
                                replaceAll = ss[i].replaceAll(AppUtils.extractBetween(ss[i], StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(selectedColor).substring(2));
                            } else {
                                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Pieces without the marker get every match of the decoded pattern
                                // replaced by the new color, and a fixed decoded suffix is
                                // appended after them.
                                stringBuilder.append(ss[i].replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(selectedColor).substring(2)));
                                replaceAll = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            stringBuilder.append(replaceAll);
                        }
                        try {
                            // The preview is refreshed from the rebuilt text; if it fails to
                            // parse, svgcode is still updated below.
                            SVG svg = SVG.getFromString(ss[0] + stringBuilder);
                            binding.icon.setSVG(svg);
                        } catch (SVGParseException e) {
                            e.printStackTrace();
                        }
                        // Stored so the export button renders this recolored text rather than the
                        // original item SVG.
                        svgcode = ss[0] + stringBuilder;
                        binding.name.setText(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                    }
                }

                @Override
                public void onDialogDismissed(int dialogId) {
                }
            });
            dialog2.show(getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
        binding.button1.setOnClickListener(new DialogButtonListener(dialog, 0));
        binding.button2.setOnClickListener(view -> {
            dialog.dismiss();
            try {
                PictureDrawable pictureDrawable;
                if (binding.checkbox.isChecked()) {
                    // The size field sets both width and height, so the picture is square; 512
                    // renders a 512 x 512 picture.
                    pictureDrawable = new PictureDrawable(SVG.getFromString(svgcode).renderToPicture(Integer.parseInt(String.valueOf(binding.size.getText())), (Integer.parseInt(String.valueOf(binding.size.getText()))), null));
                } else {
                    pictureDrawable = new PictureDrawable(SVG.getFromString(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).renderToPicture(Integer.parseInt(String.valueOf(binding.size.getText())), (Integer.parseInt(String.valueOf(binding.size.getText()))), null));
                }
                // The loading dialog is shown only after parsing succeeds; an empty or non-numeric
                // size throws NumberFormatException before this, so the dialog just closes.
                AppUtils.showLoadingDialog(context);
                // Rasterizing and saving run on a separate thread, off the UI thread.
                new Thread(new ShortVideoRunnable(this, pictureDrawable, binding, 0)).start();
            } catch (SVGParseException | NumberFormatException e) {
                e.printStackTrace();
            }
        });
    }

    private void drawAndSave(PictureDrawable pictureDrawable, DialogIconSearchBinding binding) {
        //绘制透明色底，导出png格式才能呈现透明
        Paint backPaint = new Paint();
        backPaint.setColor(Color.TRANSPARENT);
        // A PictureDrawable's intrinsic size is its picture's size, i.e. the size entered in the
        // dialog.
        int imageWidth = pictureDrawable.getIntrinsicWidth();
        int imageHeight = pictureDrawable.getIntrinsicHeight();
        // ARGB_8888 keeps an alpha channel, so areas the SVG leaves empty stay transparent in the
        // saved file.
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //透明背景
        canvas.drawRect(0, 0, bitmap.getWidth() + 50, bitmap.getHeight() + 50, backPaint);
        // Bounds must match the canvas, or the drawable would draw at an empty size and the bitmap
        // would stay blank.
        pictureDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        pictureDrawable.draw(canvas);
        // The file name is the text of the dialog's name field plus a decoded suffix.
        String result = AppUtils.saveBitmap(bitmap, StringDecoder.decode(new byte[]{}, new byte[]{}), binding.name.getText() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null path means saving failed; only the loading dialog is closed and no message is
        // shown.
        if (result != null) {
            // The scan callback runs off the main thread, which is why the result dialog below is
            // posted with runOnUiThread.
            MediaScannerConnection.scanFile(context, new String[]{result}, null, (path, uri) -> {
                // After the scan, a broadcast is sent with the scanned file's content URI as its
                // data, using a decoded action string.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(uri);
                context.sendBroadcast(intent);
                AppUtils.loadingDialog.dismiss();
                // The message joins a decoded prefix with the part AppUtils.extractBetween takes
                // from the saved path and the external storage root.
                runOnUiThread(() -> DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(result, FileUtils.getExternalStoragePath(), "")).show());
            });
        } else {
            AppUtils.loadingDialog.dismiss();
        }
    }

    // Entry points used by the listener classes
    public static void onCancelClick(AlertDialog dialog, View view) {
        // Dismisses whichever dialog the listener was built with; it needs no activity state.
        dialog.dismiss();
    }

    /**
     * Goes through onBackPressed, so the activity's normal back handling applies.
     */
    public static void onNavigationClick(IconSearchActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onLoadMore(IconSearchActivity activity, RefreshLayout refreshLayout) {
        // Lets outside listeners trigger a load-more, which still returns early when no adapter
        // exists yet.
        activity.loadMoreData(refreshLayout);
    }

    public static void onExportDrawable(IconSearchActivity activity, PictureDrawable drawable,
            DialogIconSearchBinding binding) {
        // Whoever calls this decides the thread that drawAndSave runs on; the media scan still
        // posts its dialog back to the UI thread.
        activity.drawAndSave(drawable, binding);
    }

    public static void onSearchClick(IconSearchActivity activity, View view) {
        // Same path as the text field's end icon, including the empty-query toast.
        activity.performSearch(view);
    }

    public static void onRefresh(IconSearchActivity activity, RefreshLayout refreshLayout) {
        // Resets to page 1 and replaces the list, exactly as a pull-to-refresh does.
        activity.refreshData(refreshLayout);
    }
}
