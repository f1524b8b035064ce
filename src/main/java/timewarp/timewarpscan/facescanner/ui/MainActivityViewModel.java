/*
 * A ViewModel subclass with no fields or methods of its own.
 */
package timewarp.timewarpscan.facescanner.ui;

import androidx.lifecycle.ViewModel;

public final class MainActivityViewModel extends ViewModel {
}
