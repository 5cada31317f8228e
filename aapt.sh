# Run by the pom: puts each AAR's classes into target/classes and makes R for the app, for
# com.fenterex.video and for each AAR's package with Debian's aapt.
set -e
cd target
rm -rf aar/x gen && mkdir -p aar/x gen
res=() pkgs=com.fenterex.video
for a in aar/*.aar; do
  d=aar/x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  pkgs+=:$(grep -m1 -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  find "$d/res" -name 'values*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  -J gen -F resources.ap_ --extra-packages "$pkgs"
javac -nowarn -d classes $(find gen -name '*.java')
