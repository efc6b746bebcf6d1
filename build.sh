#!/bin/sh
# Puts Capacitor and the AARs in target/classes and links the resources.
set -e
d=target/dep c=target/classes cap=node_modules/@capacitor/android/capacitor/src/main
mvn -B -q dependency:copy-dependencies -DoutputDirectory=$d
mkdir -p $c/com/android/tools target/aar
for a in $d/*.aar; do
  n=target/aar/$(basename $a .aar)
  unzip -qo $a -d $n
  unzip -qo $n/classes.jar -d $c
  [ ! -d $n/res ] || aapt2 compile --dir $n/res -o $n.zip
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
aapt2 compile --dir $cap/res -o target/cap.zip
aapt2 compile --dir src/main/res -o target/app.zip
awk '/class/{t=$5} /int/{if(t=="style")gsub("_",".",$4);print "com.syterel.app:"t"/"$4" = "substr($6,1,10)}' \
  src/main/java/com/syterel/app/R.java > target/ids
aapt2 link -o target/app.apk -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml target/aar/*.zip \
  target/cap.zip target/app.zip --auto-add-overlay -A src/main/assets -A $cap/assets --java target/r \
  --custom-package com.getcapacitor.android --extra-packages ${p#:} --stable-ids target/ids
javac -nowarn -d $c -cp "$d/*:$c" $(find $cap/java target/r -name '*.java')
echo android_resource_apk=$PWD/target/app.apk > $c/com/android/tools/test_config.properties
