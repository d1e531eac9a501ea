package assetview;

import panel.AssetPanel;

/**
 * An asset list panel as its presenter sees it.
 */
public interface AssetListView extends AssetPanel {
}
