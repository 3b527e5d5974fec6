package com.velnorex.presentation.ui.views.filterWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.R;
import com.velnorex.presentation.utils.HouseTypeSearchEnum;

/**
 * House-type filter with two icons, flats and houses-and-villas, of which at most one is chosen.
 * Tapping the chosen icon again clears the filter.
 */
public class TypeAccommodationFilterWidget extends CardView implements FilterWidget {

  @BindView(R.id.apartments_icon) ImageView mApartmentsIcon;
  @BindView(R.id.houses_villas_icon) ImageView mHousesVillasIcon;
  @BindView(R.id.accomodation_type_text) TextView mAccommodationTypeText;

  /**
   * Null while no type is chosen.
   */
  private HouseTypeSearchEnum mHouseType;

  public TypeAccommodationFilterWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(this.getContext(), R.layout.view_type_accommodation, this);
    ButterKnife.bind(this);
    // It starts with nothing chosen: both icons are off and the generic title is shown.
    setHouseType(null);
  }

  @OnClick(R.id.apartments_icon)
  void onApartmentsClick() {
    toggleHouseType(HouseTypeSearchEnum.FLATS);
  }

  @OnClick(R.id.houses_villas_icon)
  void onHousesVillasClick() {
    toggleHouseType(HouseTypeSearchEnum.HOUSES_AND_VILLAS);
  }

  private void toggleHouseType(HouseTypeSearchEnum houseType) {
    // equals is called on the argument because mHouseType may be null. Tapping the other icon
    // switches straight to that type.
    setHouseType(houseType.equals(mHouseType) ? null : houseType);
  }

  public HouseTypeSearchEnum getHouseType() {
    return mHouseType;
  }

  /**
   * Lights the icon of the chosen type and names it; with null both icons are off.
   */
  public void setHouseType(HouseTypeSearchEnum houseType) {
    mHouseType = houseType;
    // Calling equals on the constants keeps a null houseType from throwing.
    boolean flats = HouseTypeSearchEnum.FLATS.equals(houseType);
    boolean houses = HouseTypeSearchEnum.HOUSES_AND_VILLAS.equals(houseType);
    mApartmentsIcon.setImageResource(
        flats ? R.drawable.filter_apartments_activated : R.drawable.filter_apartments_unactivated);
    mHousesVillasIcon.setImageResource(
        houses ? R.drawable.filter_house_activated : R.drawable.filter_house_unactivated);
    // With no type chosen, the label falls back to the generic accommodation-type title.
    mAccommodationTypeText.setText(flats ? R.string.app_apartamento
        : houses ? R.string.app_casas : R.string.app_tipo_alojamiento);
  }

  @Override public void restart() {
    setHouseType(null);
  }

}
