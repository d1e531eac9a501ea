package db

/**
 * State of the cut-same editor's export button (fragment_cut_same_editor's viewModel): isNormal
 * for a free template (plain export), else isPaid says whether the export still has to be paid.
 */
data class CutSameData(
    val isPaid: Boolean,
    val isNormal: Boolean
)
