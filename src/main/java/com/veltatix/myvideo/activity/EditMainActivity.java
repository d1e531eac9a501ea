/*
 * Runs the video editor's home screen. onCreate sets up the editor and wires the start button and
 * the draft list. onResume reloads the drafts each time the screen returns, so drafts saved or
 * changed in DraftEditActivity show up. Reads, renames, copies and deletes all run on ThreadUtils'
 * executor, and results come back through runOnUiThread. Only the UI thread changes the drafts
 * list the adapter reads. Every change goes through inBackground, which lists the drafts again
 * once the change has run.
 */
package com.veltatix.myvideo.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanleza.aivoice.ui.main.videoedit.VideoEditEnterHelper;
import com.veltatix.base.utils.ThreadUtils;
import com.veltatix.myvideo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.data.project.DraftDatabaseProvider;
import app.data.project.LocalDraftEntity;
import app.data.project.UserDraftEntity;
import eventhub.AppEventHub;

/**
 * The video editor's home: sets the editor up once, 开始创作 opens the material selection (which
 * starts DraftEditActivity with the picked media), and the draft box lists the signed-in account's
 * local drafts (a tap reopens one; its manage dialog renames, copies or deletes it).
 */
public class EditMainActivity extends AppCompatActivity {
    /** True once the editor SDK setup has run (set by VideoEditEnterHelper.initSdk). */
    public static boolean k = false;
    /** Request code of the text-reading (text to speech) page, which answers the dubbed audio under "bundle.data". */
    public static final int REQUEST_TEXT_2_SPEECH = 107;

    /**
     * Backing list of DraftAdapter. It is only cleared and refilled inside loadDrafts' UI-thread
     * step, so the adapter never reads it while it is being rebuilt.
     */
    private final List<LocalDraftEntity> drafts = new ArrayList<>();
    private RecyclerView draftList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.veltatix_edit_edit_activity_main);
        VideoEditEnterHelper.INSTANCE.initSdk(this);
        findViewById(R.id.tv_start_edit).setOnClickListener(v -> {
            // The material selection entry is optional: when AppEventHub holds none, the start
            // button does nothing.
            if (AppEventHub.getOpenMaterialSelection() != null) {
                AppEventHub.getOpenMaterialSelection().invoke(this);
            }
        });
        draftList = findViewById(R.id.rv_draft_list);
        draftList.setLayoutManager(new LinearLayoutManager(this));
        draftList.setAdapter(new DraftAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in onCreate picks up drafts the editor created or
        // changed while this screen was hidden.
        loadDrafts();
    }

    /** Reads the account's drafts off the main thread (Room refuses it) and shows them, newest first. */
    private void loadDrafts() {
        ThreadUtils.getExecutor().execute(() -> {
            List<LocalDraftEntity> list = DraftDatabaseProvider.getInstance().getLocalDraftDao()
                    .findLocalDraftsByUserId(DraftEditActivity.userId());
            // Sorts descending by modification time. With a at 100 and b at 200, Long.compare(200,
            // 100) is positive, so a goes after b and the draft changed at 200 is listed first.
            list.sort((a, b) -> Long.compare(b.getModifiedAt(), a.getModifiedAt()));
            // The list is built on the executor and swapped in on the UI thread. It is cleared
            // first, so a reload replaces the rows instead of appending to them.
            runOnUiThread(() -> {
                drafts.clear();
                drafts.addAll(list);
                draftList.getAdapter().notifyDataSetChanged();
            });
        });
    }

    private void openDraft(LocalDraftEntity draft) {
        Intent intent = new Intent(this, DraftEditActivity.class);
        intent.putExtra(DraftEditActivity.FROM_PAGE, 7);
        // Only the draft's id travels to the editor, under BUNDLE_DATA, together with FROM_PAGE
        // set to 7.
        intent.putExtra(DraftEditActivity.BUNDLE_DATA, draft.getId());
        startActivity(intent);
    }

    /**
     * Each of the three actions dismisses the manage dialog first. Its database and file work then
     * goes through inBackground, so the list is reloaded only after the change is written.
     */
    private void showManageDialog(LocalDraftEntity draft) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.veltatix_edit_dialog_manage_draft);
        dialog.findViewById(R.id.tv_rename).setOnClickListener(v -> {
            dialog.dismiss();
            EditText name = new EditText(this);
            name.setHint(R.string.veltatix_edit_draft_input_draft_name);
            name.setText(draft.getName());
            new AlertDialog.Builder(this).setView(name)
                    .setNegativeButton(R.string.veltatix_edit_draft_manage_cancel, null)
                    .setPositiveButton(R.string.veltatix_edit_draft_confirm, (d, w) -> {
                        // The entity held in the drafts list is renamed in place and then written
                        // with writeDraftRow. The text is taken as typed, an empty name included.
                        draft.setName(name.getText().toString());
                        inBackground(() -> DraftEditActivity.writeDraftRow(draft));
                    }).show();
        });
        dialog.findViewById(R.id.tv_copy).setOnClickListener(v -> {
            dialog.dismiss();
            inBackground(() -> {
                // The draft is looked up again in the database instead of reusing the list's
                // entity, so the copy starts from the stored row. If no stored row has that id any
                // more, nothing is copied.
                LocalDraftEntity copy = null;
                for (LocalDraftEntity d : DraftDatabaseProvider.getInstance().getLocalDraftDao()
                        .findLocalDraftsByUserId(DraftEditActivity.userId())) {
                    if (draft.getId().equals(d.getId())) {
                        copy = d;
                    }
                }
                if (copy == null) {
                    return;
                }
                // The copy gets a fresh random id and its own directory from draftDir, and only
                // the timeline file is copied into it. The row is then rewritten with the new id,
                // path, a "(1)" name suffix ("Trip" becomes "Trip(1)") and the current time, so it
                // is listed first.
                String id = UUID.randomUUID().toString();
                File dir = DraftEditActivity.draftDir(this, id);
                dir.mkdirs();
                com.veltatix.base.utils.FileUtils.copyFile(new File(copy.getDirPath(), DraftEditActivity.TIMELINE_FILE).getPath(),
                        new File(dir, DraftEditActivity.TIMELINE_FILE).getPath());
                copy.setId(id);
                copy.setDirPath(dir.getAbsolutePath());
                copy.setName(copy.getName() + "(1)");
                copy.setModifiedAt(System.currentTimeMillis());
                DraftEditActivity.writeDraftRow(copy);
            });
        });
        dialog.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            dialog.dismiss();
            inBackground(() -> {
                // Removal order: the draft row by id through raw SQL, then an owner entity
                // carrying only this draft id through the DAO's delete, and last the draft's
                // directory on disk.
                DraftDatabaseProvider.getInstance().draftDatabase.getOpenHelper().getWritableDatabase()
                        .execSQL("DELETE FROM LocalDraftEntity WHERE id = ?", new Object[]{draft.getId()});
                UserDraftEntity owner = new UserDraftEntity();
                owner.setDraftId(draft.getId());
                DraftDatabaseProvider.getInstance().getLocalDraftDao().delete(owner);
                com.veltatix.base.utils.FileUtils.delete(new File(draft.getDirPath()));
            });
        });
        dialog.show();
    }

    /** Runs a draft change off the main thread, then lists the drafts again. */
    private void inBackground(Runnable change) {
        ThreadUtils.getExecutor().execute(() -> {
            change.run();
            // loadDrafts is posted to the UI thread and moves its own read back to the executor,
            // so the reload starts only after the change has finished.
            runOnUiThread(this::loadDrafts);
        });
    }

    /**
     * One row per entry of drafts. The holder is a bare anonymous ViewHolder, so every bind looks
     * the row's views up again.
     */
    private class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.veltatix_edit_item_editing_draft, parent, false);
            return new RecyclerView.ViewHolder(item) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LocalDraftEntity draft = drafts.get(position);
            View item = holder.itemView;
            ((TextView) item.findViewById(R.id.tv_draft_name)).setText(draft.getName());
            ((TextView) item.findViewById(R.id.tv_duration)).setText(draft.getDuration());
            ((TextView) item.findViewById(R.id.tv_draft_size)).setText(getString(R.string.veltatix_edit_draft_update_time,
                    android.text.format.DateFormat.format("yyyy-MM-dd HH:mm", draft.getModifiedAt())));
            // Listeners capture the bound draft and are set again on every bind, so a recycled row
            // acts on the draft it currently shows.
            item.setOnClickListener(v -> openDraft(draft));
            item.findViewById(R.id.iv_draft_manager).setOnClickListener(v -> showManageDialog(draft));
        }

        @Override
        public int getItemCount() {
            return drafts.size();
        }
    }
}
