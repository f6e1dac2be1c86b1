/*
 * Checks the media descriptors handed to the player and reports a playback whose duration is zero.
 * setDescriptor checks the id and ignores a descriptor equal to the current one; otherwise it logs
 * a warning for an empty title, stores the descriptor and re-arms the duration check. onProgress
 * then reads the shared player's duration once per descriptor and, if it is 0, tracks an exception
 * that names the current unit URL and the descriptor.
 */
package com.sysato.androidclient.content.media.player;

import android.text.TextUtils;

import com.minevel.media.events.APSMediaUnit;
import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.validation.ValidationResultSet;
import com.sysato.androidclient.validation.Validator;
import com.sysato.log.Timber;

public class VideoDiagnostics {

  private MediaDescriptor currentDescriptor;

  private boolean durationChecked;

  /**
   * TextUtils.isEmpty also treats a null id as empty, so the exception is thrown before anything
   * is stored; an equal descriptor returns early, so its duration is not checked again.
   */
  void setDescriptor(MediaDescriptor mediaDescriptor) {
    if (TextUtils.isEmpty(mediaDescriptor.getId())) {
      throw new RuntimeException("No ID in descriptor, crashing on purpose");
    }
    if (currentDescriptor != null
        && currentDescriptor.equals(mediaDescriptor)) {
      return;
    }
    setNewDescriptor(mediaDescriptor);
  }

  private void setNewDescriptor(MediaDescriptor descriptor) {
    checkDescriptorData(descriptor);
    this.currentDescriptor = descriptor;
    // Reset after storing so that the next onProgress checks the duration of this descriptor.
    this.durationChecked = false;
  }

  private void checkDescriptorData(MediaDescriptor descriptor) {
    ValidationResultSet result = new ValidationResultSet(descriptor);
    result.add(
        new Validator.WarnOnEmpty.Text()
            .validate(descriptor.getTitle(), descriptor));
    // A failed validation only logs; the descriptor is still stored by setNewDescriptor.
    if(!result.isValid()) {
      Timber.w("Invalid Media Descriptor: " + descriptor);
    }
  }


  /**
   * The first call after a new descriptor sets durationChecked whether or not the duration was 0,
   * so later progress events return at once.
   */
  void onProgress() {
    if(durationChecked) {
      return;
    }
    if (VeeplayPlayerWrapper.getInstance().getDuration() == 0) {
      String descriptorDetails = "";
      APSMediaUnit unit = VeeplayPlayerWrapper.getInstance().getCurrentUnit();
      if(unit != null) {
        descriptorDetails += "currentUnit "+unit.url+" | ";
      }
      if(currentDescriptor != null) {
        descriptorDetails += " descriptor = "+currentDescriptor;
      }
      WeatherExceptionHandler
          .trackException("0 duration for: " +descriptorDetails);
    }
    durationChecked=true;
  }


}
