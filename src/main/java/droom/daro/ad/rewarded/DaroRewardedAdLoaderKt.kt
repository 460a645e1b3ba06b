package droom.daro.ad.rewarded
