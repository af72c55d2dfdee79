// Stand-in for androidx.databinding:viewbinding, which no registry here serves: the interface
// that every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
