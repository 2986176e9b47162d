package com.welsavex.base;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The document picker's contract: the mime types to offer in, the picked document's Uri out.
 */
public final class ResultContract extends ActivityResultContracts.OpenDocument {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }
}
