/*
 * Builds and edits a draft video timeline from menu items along the bottom of the page; the items
 * open dialogs, panels or other pages, or start a recording, and apply their results through the
 * editor's commands. onCreate clears the command and undo history, then either reads the draft's
 * timeline.json back or creates a 720×1280 timeline with the picked media on track 0, and hands
 * the timeline to EditorManager and to the preview fragment. Most changes end in stepDone, which
 * closes one undo record and redraws the text rows of showTimeline; undo replays the latest
 * record's commands backwards. Results of other pages arrive in onActivityResult, panel events
 * through panelEvents, which is registered in onCreate and unregistered in onDestroy. save writes
 * the editor's snapshot and the draft's database rows on a background thread, then closes the
 * page.
 */
package com.veltatix.myvideo.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanleza.aivoice.App;
import com.lanleza.aivoice.data.CustomerData;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsVideoResolution;
import com.veltatix.base.bean.MediaData;
import com.veltatix.base.utils.ThreadUtils;
import com.veltatix.engine.adapter.GsonManager;
import com.veltatix.engine.asset.bean.AssetFilter;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.asset.bean.AssetsConstants;
import com.veltatix.engine.bean.AnimationData;
import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.MeicamAudioClip;
import com.veltatix.engine.bean.MeicamAudioTrack;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoFx;
import com.veltatix.engine.bean.MeicamVideoTrack;
import com.veltatix.engine.bean.Plug;
import com.veltatix.engine.command.Command;
import com.veltatix.engine.command.CommandHelper;
import com.veltatix.engine.command.CommandManager;
import com.veltatix.engine.command.VideoFxCommands;
import com.veltatix.engine.command.VideoTrackCommands;
import com.veltatix.engine.local.LMeicamAudioTrack;
import com.veltatix.engine.local.LMeicamStickerCaptionTrack;
import com.veltatix.engine.local.LMeicamTimelineVideoFxTrack;
import com.veltatix.engine.local.LMeicamVideoTrack;
import com.veltatix.myvideo.R;
import com.veltatix.myvideo.bean.CaptionRecognition;
import com.veltatix.myvideo.bean.MusicInfo;
import com.veltatix.myvideo.fragment.presenter.CaptionBubbleFlowerPresenter;
import com.veltatix.myvideo.view.editview.EditAnimationView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.caption.edit.BuiltinMusicFragment;
import app.caption.edit.CaptionAnimationFragment;
import app.caption.edit.CaptionBubbleFlowerFragment;
import app.caption.edit.CaptionFontFragment;
import app.caption.edit.CaptionMouldFragment;
import app.caption.edit.CaptionStyleFragment2;
import app.caption.edit.CompoundCaptionFragment;
import app.caption.edit.CoverImportFragment;
import app.caption.edit.MusicFragment;
import app.caption.edit.PlugsFragment;
import app.caption.edit.PropPanelFragment;
import app.caption.edit.SelectMusicFragment;
import app.caption.edit.SingleClipFragment;
import app.caption.edit.StickerPanelFragment;
import app.clip.command.AudioTrackCommand;
import app.clip.command.CaptionStickerCommand;
import app.download.EventListener2;
import app.data.project.DraftDatabaseProvider;
import app.data.project.LocalDraftEntity;
import app.data.project.UserDraftEntity;
import app.history.StackHistory;
import asset.RecordEntity;
import audio.AudioRecordListener;
import audio.AudioRecorder;
import base.BaseEditFragment;
import callback.ClipActionListener;
import editor.EditorManager;
import event.MessageEvent;
import eventhub.AppEventHub;
import mvp.PresenterFragment;
import recognition.RecognitionListener;
import voice.VoiceSegment;

/**
 * Draft editing page of the video editor. Callers pass "from_page" (the opening page) and
 * "bundle.data": the picked media (an ArrayList of MediaData) for a new draft, or a draft id with
 * from_page 7. The timeline is built through the editor's commands, so each step can be undone, and
 * shown in the preview (SingleClipFragment's live window; a tap plays it or stops it); save writes
 * the draft for the signed-in account, export opens the export page.
 */
public class DraftEditActivity extends AppCompatActivity {
    /**
     * Intent key of the opening page's number; compared with FROM_DRAFT both when the page opens
     * and when save picks the draft's name.
     */
    public static final String FROM_PAGE = "from_page";
    /**
     * Intent key of the page's input: a media list or a draft id on the way in; on results it is
     * also the key of picked media, dubbed audio or the export page's code.
     */
    public static final String BUNDLE_DATA = "bundle.data";
    /** The page that opens a saved draft by its id. */
    public static final int FROM_DRAFT = 7;
    /** Length of a picture on the timeline, in microseconds. */
    public static final long IMAGE_DURATION = 3_000_000L;
    /** Length of a caption added from the menu, in microseconds. */
    public static final long CAPTION_DURATION = 3_000_000L;
    /**
     * Name of the file in the draft's directory that save writes and readTimeline reads; both must
     * agree on it.
     */
    static final String TIMELINE_FILE = "timeline.json";
    /**
     * Request codes that onActivityResult tells results apart by; they must differ from each other
     * and from EditMainActivity.REQUEST_TEXT_2_SPEECH.
     */
    private static final int REQUEST_ADD_MEDIA = 102;
    private static final int REQUEST_EXPORT = 108;
    private static final int REQUEST_COVER = 109;
    /** The asset type of props in the asset lists. */
    private static final int PROP_TYPE = 18;

    /**
     * The timeline every menu, panel and the preview work on; set once in onCreate and also made
     * current in EditorManager.
     */
    private MeicamTimeline timeline;
    /**
     * Null for a new draft until the first save gives it a UUID; later saves reuse it, so they
     * overwrite the same directory and row.
     */
    private String draftId;
    private LinearLayout timelineView;
    private final SingleClipFragment preview = new SingleClipFragment();
    /**
     * Export settings passed to the export page; these defaults hold until the export dialog's
     * confirm replaces all three.
     */
    private int exportResolution = 1080;
    private int exportFrameRate = 30;
    private String exportConfig = "none";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The history is cleared before the timeline is built so that no step of an earlier page
        // can be undone here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.veltatix_edit_activity_draft_edit);
        timelineView = findViewById(R.id.edit_timeline);
        // Drops the recorded commands of any earlier editing session.
        CommandManager.getInstance().clear();
        ((StackHistory) StackHistory.getInstance()).undoStack.clear();
        // A draft id is only expected with FROM_DRAFT; any other page number is treated as a new
        // draft with a media list.
        if (getIntent().getIntExtra(FROM_PAGE, 0) == FROM_DRAFT) {
            draftId = getIntent().getStringExtra(BUNDLE_DATA);
            timeline = readTimeline(draftDir(this, draftId));
            // A draft that can't be read closes the page at once; the return skips the rest of the
            // setup, which needs a timeline.
            if (timeline == null) {
                finish();
                return;
            }
        } else {
            // A new draft gets a 720×1280 resolution and one video track, which addMedia and most
            // menus use as track 0.
            timeline = EditorManager.getInstance().createTimeline(resolution(720, 1280));
            timeline.appendVideoTrack();
            // false keeps the first media out of the undo history, so undo can't empty the new
            // draft.
            addMedia(getIntent().getParcelableArrayListExtra(BUNDLE_DATA), false);
        }
        // The editor's commands and its snapshot act on the current timeline, so it is set before
        // any panel or save can use it.
        EditorManager.getInstance().setCurrentTimeline(timeline);
        // The preview only gets the timeline once its own setup calls back; commitNow attaches it
        // synchronously right after.
        preview.setReadyCallback(() -> preview.setTimeline(timeline));
        getSupportFragmentManager().beginTransaction().replace(R.id.edit_preview_view, preview).commitNow();
        findViewById(R.id.edit_preview_view).setOnClickListener(v -> {
            // A tap on the preview stops it while it plays, otherwise plays the timeline from its
            // start.
            if (preview.streamingContext.getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                preview.stopPlayback();
            } else {
                preview.playRange(0, -1);
            }
        });
        // Each addMenu call appends one equal-width item, so the items appear in the order of
        // these calls.
        addMenu(R.string.veltatix_edit_main_menu_name_edit, () -> openMaterialSelection());
        // The text-to-speech page answers in onActivityResult under
        // EditMainActivity.REQUEST_TEXT_2_SPEECH, where addDubbing places the audio and its
        // sentences.
        addMenu(R.string.veltatix_edit_main_menu_name_dubbing, () -> AppEventHub.getOpenText2SpeechForResult()
                .invoke(this, new Bundle(), EditMainActivity.REQUEST_TEXT_2_SPEECH));
        // The caption, music and sound-effect items all reach a command then stepDone, so each
        // choice is one undo step.
        addMenu(R.string.veltatix_edit_main_menu_name_caption, this::showAddCaption);
        addMenu(R.string.veltatix_edit_main_menu_name_music, () -> showPanel(SelectMusicFragment.newInstance(
                new BuiltinMusicFragment.BuiltinMusicCallback() {
                    @Override
                    public void onTabSelected(boolean isLocal) {
                    }

                    @Override
                    public void onMusicSelected(MusicInfo music, boolean isLocal) {
                        // A built-in or local track chosen in the music list goes through the same
                        // addAudio as sound effects and recordings.
                        addAudio(music);
                    }
                })));
        addMenu(R.string.veltatix_edit_sub_add_voice_music_effect, () -> showPanel(MusicFragment.newInstance(new MusicFragment.MusicCallback() {
            @Override
            public void onMusicSelected(MusicInfo music) {
                addAudio(music);
            }

            @Override
            public void onHidden() {
            }
        })));
        // record both starts and stops, so the same item is tapped twice.
        addMenu(R.string.veltatix_edit_sub_menu_name_record, this::record);
        addMenu(R.string.veltatix_edit_sub_menu_recognize_caption, this::recognizeCaptions);
        addMenu(R.string.veltatix_edit_main_menu_name_sticker, () -> showPanel(StickerPanelFragment.newInstance(null, info -> {
            // A sticker spans from the start to captionEnd on caption track 0, which captionTrack
            // creates if the timeline has none.
            CaptionStickerCommand.addStickerCommand(captionTrack(), 0, captionEnd(), info.getPackageId(), false, null);
            stepDone();
        })));
        addMenu(R.string.veltatix_edit_sub_menu_caption_edit, this::showCaptionPanels);
        addMenu(R.string.veltatix_edit_main_menu_name_com_caption, () -> {
            // The compound-caption list is filtered by the type, category and kind of the compound
            // caption constants.
            CompoundCaptionFragment panel = CompoundCaptionFragment.newInstance(filter(AssetsConstants.AssetsTypeData.CAPTION_COMP.type,
                    AssetsConstants.AssetsTypeData.CAPTION_COMP.category, AssetsConstants.AssetsTypeData.CAPTION_COMP.kind));
            panel.setListener(new ClipActionListener() {
                @Override
                public void onAssetApplied(AssetInfo assetInfo, boolean applyToAll) {
                    timelineView.post(DraftEditActivity.this::stepDone); // after the panel's presenter has added it
                }
            });
            showPanel(panel);
        });
        addMenu(R.string.veltatix_edit_sub_menu_name_edit_prop, () -> {
            // Props only apply to the first clip of the main track, read when the item is tapped.
            MeicamVideoClip clip = timeline.getVideoTrack(0).getVideoClip(0);
            showPanel(PropPanelFragment.newInstance(clip, filter(PROP_TYPE, 0, 0), info -> {
                // The prop is added as a package fx and also noted on the clip by its package id;
                // stepDone then makes both one step.
                CommandHelper.appendFx(clip, "package", "prop", info.getPackageId());
                clip.setPropId(info.getPackageId());
                stepDone();
            }));
        });
        addMenu(R.string.veltatix_edit_title_plug, () -> showPanel(PlugsFragment.newInstance(plugs(), plug -> {
            // A plug-in is added as a builtin fx named after the plug, on the first clip of the
            // main track.
            CommandHelper.appendFx(timeline.getVideoTrack(0).getVideoClip(0), "builtin", "plug", plug.getName());
            stepDone();
        })));
        addMenu(R.string.veltatix_edit_sub_menu_name_edit_animation, this::showClipAnimation);
        // The cover panel hands REQUEST_COVER on, and the picked picture arrives in
        // onActivityResult under that code.
        addMenu(R.string.veltatix_edit_timeline_add_cover, () -> showPanel(CoverImportFragment.newInstance(REQUEST_COVER)));
        // panelEvents receives the mould and clip-animation events; it stays registered until
        // onDestroy.
        MessageEvent.register(panelEvents);
        findViewById(R.id.iv_operation_recover).setOnClickListener(v -> undo());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        findViewById(R.id.tv_export_video).setOnClickListener(v -> showExportSetting());
        // The first draw shows the tracks that onCreate built or read.
        showTimeline();
    }

    /**
     * Only width and height are filled; the rest of the resolution keeps its defaults.
     */
    private static NvsVideoResolution resolution(int width, int height) {
        NvsVideoResolution resolution = new NvsVideoResolution();
        resolution.imageWidth = width;
        resolution.imageHeight = height;
        return resolution;
    }

    /**
     * name is a string resource; width 0 with weight 1 shares the container's width equally among
     * all items.
     */
    private void addMenu(int name, Runnable action) {
        TextView item = new TextView(this);
        item.setText(name);
        item.setTextColor(0xFFFFFFFF);
        item.setGravity(android.view.Gravity.CENTER);
        item.setOnClickListener(v -> action.run());
        ((LinearLayout) findViewById(R.id.rl_menu_container)).addView(item,
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    /** Material selection, type 2: the picked media are added at the end of the main track. */
    private void openMaterialSelection() {
        Bundle bundle = new Bundle();
        bundle.putInt("selected.type", 2);
        // The picked media come back in onActivityResult under REQUEST_ADD_MEDIA.
        AppEventHub.getOpenMaterialSelectionForResult().invoke(this, bundle, REQUEST_ADD_MEDIA);
    }

    /** Videos take their own length, pictures IMAGE_DURATION; recorded for undo when record is true. */
    private void addMedia(List<MediaData> media, boolean record) {
        // A missing list, as when the intent has no media, adds nothing.
        if (media == null) {
            return;
        }
        // Media always go on track 0, end to end from the track's current end.
        MeicamVideoTrack track = timeline.getVideoTrack(0);
        for (MediaData item : media) {
            boolean video = item.getType() == 1;
            // Each clip starts at the track's end before it; the picture and video durations are
            // in microseconds, the video's coming from milliseconds. Example: a picture then a
            // 4500 ms video give 0–3,000,000 and 3,000,000–7,500,000.
            MeicamVideoClip clip = VideoTrackCommands.addVideoClipFromPath(track, item.getPath(), track.getDuration(), 0,
                    video ? item.getDuration() * 1000 : IMAGE_DURATION, record);
            // A null clip means the path could not be added, so it is skipped.
            if (clip != null && !video) {
                clip.setVideoType(MeicamVideoClip.VIDEO_TYPE_IMAGE);
            }
        }
    }

    private MeicamStickerCaptionTrack captionTrack() {
        // Caption and sticker commands always use track 0 of the caption tracks, creating it on
        // first use.
        return timeline.getStickerCaptionTrackCount() > 0 ? timeline.findStickCaptionTrack(0) : timeline.addStickCaptionTrack(0);
    }

    /** Where a caption or sticker added at the start ends: CAPTION_DURATION, or the timeline's end before it. */
    private long captionEnd() {
        // The result is at least 1 µs, even on an empty timeline. Example: a 2 s timeline gives
        // 2,000,000; a 10 s one gives 3,000,000; an empty one gives 1.
        return Math.min(CAPTION_DURATION, Math.max(timeline.getDuration(), 1));
    }

    private void showAddCaption() {
        EditText text = new EditText(this);
        new AlertDialog.Builder(this).setView(text)
                .setPositiveButton(R.string.veltatix_edit_draft_confirm, (d, w) -> {
                    // Confirming an empty text adds nothing and opens no panel.
                    if (text.getText().length() > 0) {
                        MeicamCaptionClip clip = CaptionStickerCommand.addNormalCaptionCommand(captionTrack(), text.getText().toString(), 0, captionEnd());
                        stepDone();
                        // The style panel's callback is stepDone, so each style change becomes a
                        // step of its own after the caption's.
                        showPanel(new CaptionStyleFragment2(clip, 0, this::stepDone));
                    }
                }).show();
    }

    /** Opens a panel below the timeline; it works on the current timeline's beans. */
    private void showPanel(Fragment panel) {
        ((android.view.ViewGroup) findViewById(R.id.fl_bottom_container)).removeAllViews(); // a view panel (EditAnimationView)
        // commitNow attaches the panel before refreshData is called, so it loads its data for the
        // current timeline.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_bottom_container, panel).commitNow();
        if (panel instanceof PresenterFragment) {
            ((PresenterFragment<?>) panel).refreshData();
        } else if (panel instanceof BaseEditFragment) {
            ((BaseEditFragment) panel).refreshData();
        }
    }

    /** The latest caption's panels: font, animation, rich word, bubble, mould (caption template). */
    private void showCaptionPanels() {
        // The panels only edit the latest caption; with none the menu does nothing.
        MeicamCaptionClip clip = lastCaption();
        if (clip == null) {
            return;
        }
        // The order of these names is the order of the which indexes handled below, 0 to 4.
        CharSequence[] names = {getText(R.string.veltatix_edit_menu_tab_caption_font), getText(R.string.veltatix_edit_menu_tab_caption_animation),
                getText(R.string.veltatix_edit_menu_tab_caption_flower), getText(R.string.veltatix_edit_menu_tab_caption_bubble),
                getText(R.string.veltatix_edit_sub_menu_caption_mould)};
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            if (which == 0) {
                showPanel(new CaptionFontFragment(clip));
            } else if (which == 1) {
                CaptionAnimationFragment panel = CaptionAnimationFragment.newInstance(clip);
                showPanel(panel);
                // getView is only non-null here because showPanel committed the panel
                // synchronously.
                panel.getView().post(() -> { // once its pages are laid out: they get the caption, the shown one loads its list
                    panel.updateClip(clip);
                    panel.syncSelectedTab();
                });
            } else if (which < 4) {
                // Index 2 passes type 32, index 3 the presenter's bubble type; both use the same
                // panel class.
                CaptionBubbleFlowerFragment panel = CaptionBubbleFlowerFragment.newInstance(which == 2 ? 32 : CaptionBubbleFlowerPresenter.TYPE_BUBBLE, clip);
                showPanel(panel);
                panel.onApply(); // it loads its list when shown
            } else {
                CaptionMouldFragment mould = CaptionMouldFragment.create();
                // A mould picked in its list is applied by panelEvents (event 1108); this listener
                // closes the step when the panel's bottom bar confirms.
                mould.setBottomEventListener(confirm -> stepDone());
                showPanel(mould);
            }
        }).show();
    }

    /** The last caption of the caption track, or null. */
    private MeicamCaptionClip lastCaption() {
        // Only caption track 0 is searched, as captionTrack adds to it.
        MeicamStickerCaptionTrack track = timeline.getStickerCaptionTrackCount() > 0 ? timeline.findStickCaptionTrack(0) : null;
        // Walking from the last clip back finds the latest caption and skips stickers; with no
        // track the loop starts at -1 and does not run.
        for (int i = track == null ? -1 : track.getClipCount() - 1; i >= 0; i--) {
            if (track.getCaptionStickerClip(i) instanceof MeicamCaptionClip) {
                return (MeicamCaptionClip) track.getCaptionStickerClip(i);
            }
        }
        return null;
    }

    /**
     * What the panels send: a mould (caption template) tapped in the mould list (1108) becomes the latest caption's
     * style; a clip animation chosen (1066 in, 1067 out, 1068 combination, 1072 none) replaces the first clip's
     * animation of that kind (a combination replaces both others, and they it).
     */
    private final EventListener2 panelEvents = event -> {
        // Both are read for every event; clip is used only by the animation events.
        MeicamCaptionClip caption = lastCaption();
        MeicamVideoClip clip = timeline.getVideoTrack(0).getVideoClip(0);
        // The mould's package id becomes the caption's style description.
        if (event.type == 1108 && caption != null) {
            caption.setStyleDesc(((AssetInfo) event.data).getPackageId());
            stepDone();
        } else if (event.type >= 1066 && event.type <= 1068 || event.type == 1072) {
            // length is the clip's length on the timeline, which decides below whether an
            // animation ends before the clip does.
            long length = clip.getOutPoint() - clip.getInPoint();
            // A copy is iterated because removeFx changes the clip's fx list during the loop.
            for (MeicamVideoFx fx : new ArrayList<>(clip.getVideoFxs())) {
                // An fx from 0 to the clip's end counts as neither in nor out, so every animation
                // event removes it.
                boolean in = fx.getInPointInClip() == 0 && fx.getOutPointInClip() < length;
                boolean out = fx.getInPointInClip() > 0;
                // An in event keeps the out animations and an out event keeps the in ones; every
                // other animation is removed. Example: on a 5 s clip with 0–0.5 s and 4.5–5 s
                // animations, event 1067 removes the second and keeps the first.
                if ("animation".equals(fx.getSubType()) && !(event.type == 1066 && out) && !(event.type == 1067 && in)) {
                    CommandHelper.removeFx(clip, fx.getClassType(), fx.getSubType(), fx.getDesc(), fx.getIndex());
                }
            }
            // Event data that is not AnimationData, as for 1072, only removes; otherwise the new
            // animation gets the chosen in and out points.
            if (event.data instanceof AnimationData) {
                AnimationData data = (AnimationData) event.data;
                MeicamVideoFx fx = CommandHelper.appendFx(clip, "package", "animation", data.getPackageFxPath());
                VideoFxCommands.setVideoFxInPoint(fx, data.getInPoint());
                VideoFxCommands.setVideoFxOutPoint(fx, data.getOutPoint());
            }
            // Removing and adding become one undo step.
            stepDone();
        }
    };

    /** The first clip's in, out or combination animation (EditAnimationView) below the timeline. */
    private void showClipAnimation() {
        // Only the main track's first clip is animated; its length is passed to the panel as the
        // animation's range.
        MeicamVideoClip clip = timeline.getVideoTrack(0).getVideoClip(0);
        String[] names = {getString(R.string.veltatix_edit_sub_menu_animation_in), getString(R.string.veltatix_edit_sub_menu_animation_out),
                getString(R.string.veltatix_edit_sub_menu_animation_group)};
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            // The fragment in the bottom container is removed first so the view panel is shown
            // alone; showPanel removes such views again later.
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fl_bottom_container);
            if (shown != null) {
                getSupportFragmentManager().beginTransaction().remove(shown).commitNow();
            }
            EditAnimationView panel = new EditAnimationView(this);
            ((android.view.ViewGroup) findViewById(R.id.fl_bottom_container)).addView(panel);
            // The panel's choice comes back through panelEvents as an event of type 1066–1068 or
            // 1072.
            panel.bindAnimationType(null, 0, clip.getOutPoint() - clip.getInPoint(), names[which]);
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events reaching a destroyed page and its timeline.
        MessageEvent.unregister(panelEvents);
        super.onDestroy();
    }

    /**
     * Asset lists are filtered by these three values; the prop list passes 0 for category and
     * kind.
     */
    private static AssetFilter filter(int type, int category, int kind) {
        AssetFilter filter = new AssetFilter();
        filter.type = type;
        filter.category = category;
        filter.kind = kind;
        return filter;
    }

    /** The plug-ins the app bundles (assets/plugs/plugs.json). */
    private List<Plug> plugs() {
        // The reader is closed by the try, on success and on failure.
        try (java.io.Reader in = new java.io.InputStreamReader(getAssets().open("plugs/plugs.json"), java.nio.charset.StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, new TypeToken<List<Plug>>() {
            }.getType());
        } catch (Exception e) {
            com.veltatix.base.utils.LogUtils.e(e);
            return new ArrayList<>();
        }
    }

    /** Music, a sound effect or a recording chosen in its panel goes on a new audio track at the start. */
    private void addAudio(MusicInfo music) {
        // Each addition gets a new audio track, so audio never overlaps another clip on the same
        // track; trim in and out come from the chosen item.
        AudioTrackCommand.addAudioClipByPathCommand(timeline.appendAudioTrack(), music.getFilePath(), 0,
                music.getTrimIn(), music.getTrimOut());
        stepDone();
    }

    /** 录音 starts recording from the microphone (asking for the permissions first), a second tap stops it. */
    private void record() {
        // The recorder is one shared instance, so its recording flag tells a second tap from the
        // first.
        AudioRecorder recorder = AudioRecorder.getInstance();
        if (recorder.recording.get()) {
            recorder.stopRecording();
            return;
        }
        // Each recording gets a new random .wav name in the app's external files, under "record".
        recorder.setConfig(new AudioRecorder.AudioConfig()).setOutputPath(UUID.randomUUID() + ".wav")
                .switchOutputPath(new File(getExternalFilesDir(null), "record") + File.separator)
                .setListener(new AudioRecordListener() {
                    @Override
                    public void onMessage(String wavFilePath, long millisecond) {
                        MusicInfo recording = new MusicInfo();
                        recording.setFilePath(wavFilePath);
                        // The recorder reports milliseconds; the trim out is in microseconds.
                        // Example: 2500 ms gives 2,500,000.
                        recording.setTrimOut(millisecond * 1000);
                        addAudio(recording);
                    }
                });
        // When the recorder does not start, the permissions are requested; the recording does not
        // start by itself afterwards, a later tap tries again.
        if (!recorder.startRecording(this)) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.READ_MEDIA_IMAGES}, 0);
        }
    }

    /** Each audio clip is recognised (AppEventHub's recognizeCaption); its sentences become captions where they sound. */
    private void recognizeCaptions() {
        // One group per audio clip, holding only that clip, so a result's index points back to its
        // clip.
        List<List<VoiceSegment>> groups = new ArrayList<>();
        for (MeicamAudioTrack track : timeline.getAudioTrackList()) {
            for (int i = 0; i < track.getClipCount(); i++) {
                MeicamAudioClip clip = track.getAudioClip(i);
                groups.add(List.of(new VoiceSegment(clip.getFilePath(), clip.getInPoint(), clip.getOutPoint(),
                        clip.getTrimIn(), clip.getTrimOut())));
            }
        }
        AppEventHub.getRecognizeCaption().invoke(this, groups, new RecognitionListener() {
            @Override
            public void onResult(int index, List<CaptionRecognition> captions, boolean isLast) {
                VoiceSegment clip = groups.get(index).get(0);
                // A caption's place on the timeline is the segment's start minus its trim start
                // plus the caption's time in µs. Example: a clip at 2 s trimmed by 1 s with a
                // caption at 1500 ms lands at 2,500,000.
                for (CaptionRecognition caption : captions) { // times in ms of the clip's file
                    CaptionStickerCommand.addNormalCaptionCommand(captionTrack(), caption.getText(),
                            clip.startTime() - clip.trimStart() + caption.getStartTime() * 1000,
                            clip.startTime() - clip.trimStart() + caption.getEndTime() * 1000);
                }
                // Each group's captions become one undo step.
                stepDone();
            }

            @Override
            public void onError(Exception e) {
                // A failure only shows its message; captions already added by earlier results
                // stay.
                Toast.makeText(DraftEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The dubbed audio goes on a new audio track at the start, with a caption for each of its sentences. */
    private void addDubbing(MusicInfo audio, String sentences) {
        MeicamAudioTrack track = timeline.appendAudioTrack();
        // The dubbed audio starts at 0 on a track of its own.
        AudioTrackCommand.addAudioClipByPathCommand(track, audio.getFilePath(), 0, audio.getTrimIn(), audio.getTrimOut());
        try {
            // sentences is a JSON array of objects with text, beginTime and endTime in
            // milliseconds; null adds no caption. Example: beginTime 1200 puts a caption at
            // 1,200,000 µs.
            JSONArray list = new JSONArray(sentences == null ? "[]" : sentences);
            for (int i = 0; i < list.length(); i++) {
                JSONObject sentence = list.getJSONObject(i);
                CaptionStickerCommand.addNormalCaptionCommand(captionTrack(), sentence.optString("text"),
                        sentence.optLong("beginTime") * 1000, sentence.optLong("endTime") * 1000);
            }
        } catch (Exception e) {
            com.veltatix.base.utils.LogUtils.e(e);
        }
        // The audio and all its captions become one undo step.
        stepDone();
    }

    /** Closes one user step: its recorded commands become one undo record. */
    private void stepDone() {
        // Closes the record first so the redraw shows the state this step left.
        StackHistory.getInstance().snapshot();
        showTimeline();
    }

    /** Takes the last step back: its commands are undone, the latest first. */
    private void undo() {
        // With no step left, record is null and only the redraw runs.
        RecordEntity record = StackHistory.getInstance().undo();
        CommandManager.CommandHolder holder = record == null ? null : CommandManager.loadHolder(record.getData());
        List<Command> commands = holder == null ? null : holder.getAllCommand();
        if (commands != null) {
            // The commands run in reverse order because later commands may depend on what earlier
            // ones made.
            for (int i = commands.size() - 1; i >= 0; i--) {
                commands.get(i).undo();
            }
        }
        showTimeline();
    }

    /** One row per track: the video clips with their lengths, the audio clips, the captions' texts. */
    private void showTimeline() {
        // The streaming context is null until the preview is ready; seeking to the current
        // position shows the changed timeline there without moving the playhead.
        if (preview.streamingContext != null) { // the preview shows the changed timeline at the playhead
            preview.seekTo(preview.streamingContext.getTimelineCurrentPosition(timeline.getObject()), 0);
        }
        timelineView.removeAllViews();
        // The row list is reused: addRow copies its texts into views before it is cleared for the
        // next track.
        List<String> row = new ArrayList<>();
        // Only track 0 is drawn, one item per clip with its length on the timeline.
        for (MeicamVideoClip clip : timeline.getVideoTrack(0).getClipInfoList()) {
            row.add(seconds(clip.getOutPoint() - clip.getInPoint()));
        }
        addRow(row);
        for (MeicamAudioTrack track : timeline.getAudioTrackList()) {
            row.clear();
            for (int i = 0; i < track.getClipCount(); i++) {
                MeicamAudioClip clip = track.getAudioClip(i);
                row.add("♪ " + seconds(clip.getOutPoint() - clip.getInPoint()));
            }
            addRow(row);
        }
        // Stickers on a caption track are skipped, so a track with only stickers gives an empty
        // row.
        for (MeicamStickerCaptionTrack track : timeline.getStickerCaptionTrackList()) {
            row.clear();
            for (int i = 0; i < track.getClipCount(); i++) {
                ClipInfo<?> clip = track.getCaptionStickerClip(i);
                if (clip instanceof MeicamCaptionClip) {
                    row.add(((MeicamCaptionClip) clip).getText());
                }
            }
            addRow(row);
        }
    }

    /**
     * Every text becomes a padded grey item; an empty list still adds an empty row.
     */
    private void addRow(List<String> texts) {
        LinearLayout row = new LinearLayout(this);
        for (String text : texts) {
            TextView item = new TextView(this);
            item.setText(text);
            item.setTextColor(0xFFFFFFFF);
            item.setBackgroundColor(0xFF3A3A3A);
            item.setPadding(16, 8, 16, 8);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 4, 4);
            row.addView(item, params);
        }
        timelineView.addView(row);
    }

    private static String seconds(long micros) {
        // Microseconds shown as seconds with one decimal and a dot, as Locale.US is used. Example:
        // 4,500,000 gives "4.5s".
        return String.format(Locale.US, "%.1fs", micros / 1_000_000f);
    }

    private void showExportSetting() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.veltatix_edit_popup_export_setting);
        // Confirming reads all three groups, closes the dialog and starts the export with these
        // values.
        dialog.findViewById(R.id.tv_export_config).setOnClickListener(v -> {
            // The tags of the resolution and frame-rate buttons must be decimal numbers, as
            // parseInt throws on anything else.
            exportResolution = Integer.parseInt(checked(dialog, R.id.custom_resolution));
            exportFrameRate = Integer.parseInt(checked(dialog, R.id.custom_frame_rate));
            exportConfig = checked(dialog, R.id.ll_export_setting);
            dialog.dismiss();
            export();
        });
        dialog.show();
    }

    /**
     * Gives the checked button's tag, or the first button's tag when none is checked; every child
     * must be a RadioButton with a String tag.
     */
    private static String checked(Dialog dialog, int group) {
        RadioGroup radioGroup = dialog.findViewById(group);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (((android.widget.RadioButton) radioGroup.getChildAt(i)).isChecked()) {
                return (String) radioGroup.getChildAt(i).getTag();
            }
        }
        return (String) radioGroup.getChildAt(0).getTag();
    }

    private void export() {
        // Export uses the fields, so a retry repeats the last chosen settings.
        AppEventHub.getOpenVideoExport().invoke(this, exportResolution, exportFrameRate, exportConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results change nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_ADD_MEDIA) {
            // All picked media are recorded, and stepDone makes them one undo step.
            addMedia(data.getParcelableArrayListExtra(BUNDLE_DATA), true);
            stepDone();
        } else if (requestCode == EditMainActivity.REQUEST_TEXT_2_SPEECH) {
            // The dubbed audio comes as a serialized MusicInfo, its sentences as JSON under
            // "bundle.data.extra".
            addDubbing((MusicInfo) data.getSerializableExtra(BUNDLE_DATA), data.getStringExtra("bundle.data.extra"));
        } else if (requestCode == REQUEST_COVER) {
            // The picture picked in the cover panel becomes the timeline's cover, and the panel shows it.
            MediaData cover = data.getParcelableExtra(MaterialSingleSelectActivity.KEY_MEDIA_DATA);
            // The cover path is set on the timeline directly, outside the undo history.
            timeline.setCoverImagePath(cover.getPath());
            Fragment panel = getSupportFragmentManager().findFragmentById(R.id.fl_bottom_container);
            // The panel is only updated if it is still the one shown below the timeline.
            if (panel instanceof CoverImportFragment) {
                ((CoverImportFragment) panel).showCover(android.graphics.BitmapFactory.decodeFile(cover.getPath()));
            }
        } else if (requestCode == REQUEST_EXPORT && data.getIntExtra(BUNDLE_DATA, 0) == 2) {
            // The hardware encoder failed: the export page has switched to the software encoder, export again.
            export();
        }
    }

    /** Writes the timeline and the draft's rows (for the signed-in account), then goes back to the draft box. */
    private void save() {
        // The first save of a new draft gives it its id; later saves of this page reuse it.
        if (draftId == null) {
            draftId = UUID.randomUUID().toString();
        }
        LocalDraftEntity draft = new LocalDraftEntity();
        draft.setId(draftId);
        // An opened draft passes a null name so the stored row keeps its name; a new draft is
        // named after the time of saving.
        draft.setName(getIntent().getIntExtra(FROM_PAGE, 0) == FROM_DRAFT ? null
                : android.text.format.DateFormat.format("MM-dd HH:mm:ss", System.currentTimeMillis()).toString());
        long seconds = timeline.getDuration() / 1_000_000;
        // Whole minutes and seconds, rounded down. Example: 125.7 s gives "02:05".
        draft.setDuration(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        draft.setDirPath(draftDir(this, draftId).getAbsolutePath());
        draft.setCreateAt(System.currentTimeMillis());
        draft.setModifiedAt(System.currentTimeMillis());
        // The snapshot is taken on the main thread, before the background write, so later edits
        // can't change what is saved.
        String saved = EditorManager.getInstance().getSnapshotData(); // the tracks' local forms
        ThreadUtils.getExecutor().execute(() -> {
            File dir = draftDir(this, draft.getId());
            // Creates the draft directory and its parents on the first save.
            dir.mkdirs();
            try {
                Files.write(new File(dir, TIMELINE_FILE).toPath(), saved.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                com.veltatix.base.utils.LogUtils.e(e);
                // When the file can't be written, no row is written and the page stays open.
                return;
            }
            writeDraftRow(draft);
            // The page is only closed after both file and rows are written.
            runOnUiThread(this::finish);
        });
    }

    static File draftDir(Context context, String id) {
        // Each draft has its own directory under the app's private files, draft/<id>.
        return new File(context.getFilesDir(), "draft" + File.separator + id);
    }

    /** The saved timeline, made anew and its tracks rebuilt from their local forms; null if it can't be read. */
    private static MeicamTimeline readTimeline(File dir) {
        try {
            // The gson of GsonManager reads the editor's own saved forms.
            Gson gson = GsonManager.getInstance().getGson();
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, TIMELINE_FILE).toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            // The timeline is created with the saved resolution before any track is restored into
            // it.
            MeicamTimeline timeline = EditorManager.getInstance().createTimeline(
                    gson.fromJson(data.get("videoResolution"), NvsVideoResolution.class));
            // Video and audio tracks are appended in saved order; caption and fx tracks go back at
            // their saved index.
            for (LMeicamVideoTrack track : gson.fromJson(data.get("videoTracks"), LMeicamVideoTrack[].class)) {
                timeline.appendVideoTrack().recoverFromLocalData(track);
            }
            for (LMeicamAudioTrack track : gson.fromJson(data.get("audioTracks"), LMeicamAudioTrack[].class)) {
                timeline.appendAudioTrack().recoverFromLocalData(track);
            }
            for (LMeicamStickerCaptionTrack track : gson.fromJson(data.get("stickerCaptionTracks"), LMeicamStickerCaptionTrack[].class)) {
                timeline.addStickCaptionTrack(track.getIndex()).recoverFromLocalData(track);
            }
            for (LMeicamTimelineVideoFxTrack track : gson.fromJson(data.get("timelineFxTracks"), LMeicamTimelineVideoFxTrack[].class)) {
                timeline.addTimelineFxTrack(track.getIndex()).recoverFromLocalData(track);
            }
            for (LMeicamTimelineVideoFxTrack track : gson.fromJson(data.get("filterAndAdjustTracks"), LMeicamTimelineVideoFxTrack[].class)) {
                timeline.addFilterAndAdjustTimelineTrack(track.getIndex()).recoverFromLocalData(track);
            }
            // The cover path is restored last; a missing value gives null.
            timeline.setCoverImagePath(gson.fromJson(data.get("coverImagePath"), String.class));
            return timeline;
        } catch (Exception e) {
            // Any missing file, key or parse error gives null, which closes the page in onCreate.
            com.veltatix.base.utils.LogUtils.e(e);
            return null;
        }
    }

    /** The account the drafts belong to: the signed-in user's, "" when nobody is signed in. */
    static String userId() {
        CustomerData info = App.instance.getUser().getCustomerInfo();
        // A missing customer record or account both give "".
        return info == null || info.getAccount() == null ? "" : info.getAccount();
    }

    /**
     * Stores the draft's row (a null name keeps the stored one, a new draft keeps its creation time)
     * and gives a new draft to the signed-in account. Off the main thread.
     */
    static void writeDraftRow(LocalDraftEntity draft) {
        androidx.sqlite.db.SupportSQLiteDatabase db = DraftDatabaseProvider.getInstance().draftDatabase.getOpenHelper().getWritableDatabase();
        // INSERT OR IGNORE adds only a new id's row, with its creation time and cloud fields at 0;
        // an existing row keeps them.
        db.execSQL("INSERT OR IGNORE INTO LocalDraftEntity (id, modifiedAt, cloudModifiedAt, createAt, name, duration, dirPath, isCloud)"
                + " VALUES (?, ?, 0, ?, ?, ?, ?, 0)", new Object[]{draft.getId(), draft.getModifiedAt(), draft.getCreateAt(),
                draft.getName(), draft.getDuration(), draft.getDirPath()});
        // The update then runs for new and existing rows alike, refreshing time and duration;
        // IFNULL keeps the stored name when the name is null.
        db.execSQL("UPDATE LocalDraftEntity SET modifiedAt = ?, name = IFNULL(?, name), duration = ? WHERE id = ?",
                new Object[]{draft.getModifiedAt(), draft.getName(), draft.getDuration(), draft.getId()});
        if (DraftDatabaseProvider.getInstance().getLocalDraftDao().findById(draft.getId()) == null) {
            UserDraftEntity owner = new UserDraftEntity();
            owner.setDraftId(draft.getId());
            owner.setUserId(userId());
            DraftDatabaseProvider.getInstance().getLocalDraftDao().insert(owner);
        }
    }
}
