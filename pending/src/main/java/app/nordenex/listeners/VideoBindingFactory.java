/*
 * Builds one of two results on demand, chosen by kind. For 0 it inflates the intro
 * connect-the-suit video layout from the activity in source and wraps its three required child
 * views in a VideoPlayerBinding. For any other value it treats source as a DescriptorHolder and
 * returns its type parameter serializers' descriptors as an array. Each branch casts source to a
 * different type, so a source that does not fit the kind throws ClassCastException.
 */
package app.nordenex.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.binding4.VideoPlayerBinding;
import app.binding4.WorkoutPlayerBinding;
import kotlin.jvm.functions.Function0;
import com.fenvetix.pepperapp.nordenex.ConnectTheSuitVideoActivity;
import androidx.viewbinding.ViewBindings;
import com.peppermove.home.ems.training.R;

import descriptor.Descriptor;

import java.util.ArrayList;
import java.util.Collection;

import serialization.TypeSerializer;
import serialization.internal.DescriptorHolder;
import serialization.internal.EmptyDescriptors;
import serialization.internal.SerializerDescriptor;

/**
 * Produces either the intro video binding or the type parameter descriptors, selected by {@code kind}.
 */
public final class VideoBindingFactory implements Function0 {
   /**
    * 0 builds the video binding; every other value builds the descriptor array.
    */
   public final int kind;

   /**
    * Must be a ConnectTheSuitVideoActivity when kind is 0 and a DescriptorHolder otherwise.
    */
   public final Object source;

   public VideoBindingFactory(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // Set to each view ID just before its lookup, so after a failed lookup it still names the
      // view that was missing.
      int id;
      switch (this.kind) {
         case 0:
            Activity videoActivity = (ConnectTheSuitVideoActivity) this.source;
            id = ConnectTheSuitVideoActivity.INITIAL_POSITION;
            // Inflated with no parent and not attached; the root must be a FrameLayout for the
            // cast when the binding is built.
            View rootView = videoActivity.getLayoutInflater().inflate(R.layout.activity_intro_connect_the_suit_video, null, false);
            id = R.id.compWorkoutSuitVideoUIIntro;
            View found = ViewBindings.findChildViewById(rootView, R.id.compWorkoutSuitVideoUIIntro);
            if (found != null) {
               WorkoutPlayerBinding compWorkoutSuitVideoUIIntro = WorkoutPlayerBinding.bind(found);
               id = R.id.mBufferingTextView;
               found = ViewBindings.findChildViewById(rootView, R.id.mBufferingTextView);
               if (found != null) {
                  TextView mBufferingTextView = (TextView) found;
                  id = R.id.vvConnectTheSuit;
                  found = ViewBindings.findChildViewById(rootView, R.id.vvConnectTheSuit);
                  if (found != null) {
                     VideoView vvConnectTheSuit = (VideoView) found;
                     return new VideoPlayerBinding((FrameLayout) rootView, compWorkoutSuitVideoUIIntro, mBufferingTextView, vvConnectTheSuit);
                  }
               }
            }

            // Reached when any of the three lookups returns null. For example, a missing
            // mBufferingTextView leaves id at R.id.mBufferingTextView, and its full resource name
            // ends the message.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
         default:
            SerializerDescriptor serializerDescriptor = ((DescriptorHolder) this.source).serializerDescriptor;
            TypeSerializer[] typeSerializers;
            ArrayList list;
            // A null descriptor and a null serializer array both leave list null, which leads to
            // the empty result.
            if (serializerDescriptor != null && (typeSerializers = serializerDescriptor.typeParametersSerializers()) != null) {
               list = new ArrayList<>(typeSerializers.length);
               for (TypeSerializer typeSerializer : typeSerializers) {
                  list.add(typeSerializer.getDescriptor());
               }
            } else {
               list = null;
            }

            // An empty list is treated like a missing one.
            Collection collection = null;
            if (list != null && !list.isEmpty()) {
               collection = list;
            }

            Descriptor[] descriptors;
            if (collection != null) {
               // For example, two type parameter serializers give a two-element array holding
               // their descriptors in the same order.
               descriptors = (Descriptor[]) collection.toArray(new Descriptor[0]);
               if (descriptors != null) {
                  return descriptors;
               }
            }

            // Common fallback when the descriptor, its serializer array or the collected list is
            // missing or empty.
            return EmptyDescriptors.EMPTY;
      }
   }
}
