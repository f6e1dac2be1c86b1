/*
 * Declares a one-method callback that receives an IOException to report.
 */
package com.minevel.media;

import java.io.IOException;

public interface HTTPErrorsListener {

    void onError(IOException e);
}
