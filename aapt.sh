#!/bin/bash
# Run by Maven: AAR classes, resource apk (aapt v1 takes no <id> tags), the libraries' R (the app's is R.java).
set -e
cd target
rm -rf aars gen && mkdir -p classes gen aars
for aar in $(grep -o "/.*\.aar$" dependencies); do
  dir=aars/$(basename $aar .aar)
  unzip -qo $aar -d $dir
  [ ! -f $dir/classes.jar ] || unzip -qo $dir/classes.jar -d classes
  [ ! -d $dir/res ] || res="$res -S $dir/res"
  pkgs="$pkgs:$(grep -o 'package="[^"]*"' $dir/AndroidManifest.xml | cut -d'"' -f2)"
done
find aars -path '*/res/values*' -name '*.xml' | xargs sed -i 's/<id name=/<item type="id" name=/; s#</id>#</item>#'
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $res -J gen -F app.apk --extra-packages ${pkgs#:}
rm gen/com/sybevio/cameramotion_detect/R.java
javac -d classes $(find gen -name R.java)
