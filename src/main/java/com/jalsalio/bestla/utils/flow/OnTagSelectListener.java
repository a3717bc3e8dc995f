package com.jalsalio.bestla.utils.flow;

import java.util.List;

/**
 * Selection change of a LineFlowTagLayout; selectedList holds the adapter positions now selected.
 */
public interface OnTagSelectListener {
    void onItemSelect(LineFlowTagLayout parent, List<Integer> selectedList);
}
