/*
 * Pairs a SeekBar with a TextView, both set once by the constructor; there is no root field.
 */
package app.binding4;

import android.widget.SeekBar;
import android.widget.TextView;

public final class SeekBarBinding {
  public final SeekBar seekBarFrequency;

  public final TextView frequencyTitel;

  public SeekBarBinding(SeekBar seekBarFrequency, TextView frequencyTitel) {
    this.seekBarFrequency = seekBarFrequency;
    this.frequencyTitel = frequencyTitel;
  }
}
