#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that pom.xml copied into
target/aars (classes into target/classes, test AARs into target/test-classes), adapts their
resources to Debian's aapt v1, and links them with the app's own resources against
framework-res.apk. Writes R.java for the app and every library whose code reads its R
(target/generated-sources/r), target/resources.ap_ and target/merged-assets for Robolectric."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
APP_ASSETS = os.path.join(ROOT, 'src/main/assets')
WORK = os.path.join(TARGET, 'aar-res')
GEN = os.path.join(TARGET, 'generated-sources/r')
ASSETS = os.path.join(TARGET, 'merged-assets')
NEWER_API = re.compile(r'-v(3[0-9]|[4-9][0-9])$')


def unpack_classes(aar_dir, out):
    os.makedirs(out, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar'):
            continue
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(aar.open(entry)) as jar:
                        for member in jar.namelist():
                            if member.endswith('.class') and not member.startswith('META-INF/'):
                                jar.extract(member, out)


def reads_own_r(aar, package):
    """True when the library's classes refer to their own R class."""
    needle = (package.replace('.', '/') + '/R$').encode()
    if 'classes.jar' not in aar.namelist():
        return False
    with zipfile.ZipFile(aar.open('classes.jar')) as jar:
        return any(needle in jar.read(m) for m in jar.namelist() if m.endswith('.class'))


def patch_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    return text


def patch_any(text, macros):
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
    return text


def adapt_res(res):
    macros = {}
    for dirpath, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                text = open(os.path.join(dirpath, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(res):
        if NEWER_API.search(d):
            shutil.rmtree(os.path.join(res, d))
    for dirpath, _, files in os.walk(res):
        values = os.path.basename(dirpath).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(dirpath, f)
            text = open(path, encoding='utf-8').read()
            new = patch_any(patch_values(text) if values else
                            text.replace('"@id/', '"@+id/'), macros)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def prepare_aars():
    """Extracts and adapts each AAR's res/ and assets/; returns (res dirs, R packages)."""
    shutil.rmtree(WORK, ignore_errors=True)
    shutil.rmtree(ASSETS, ignore_errors=True)
    if os.path.isdir(APP_ASSETS):
        shutil.copytree(APP_ASSETS, ASSETS)
    os.makedirs(ASSETS, exist_ok=True)
    res_dirs, packages = [], []
    aar_dir = os.path.join(TARGET, 'aars')
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar'):
            continue
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            manifest = aar.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            dest = os.path.join(WORK, name[:-4])
            for entry in aar.namelist():
                if entry.startswith('assets/') and not entry.endswith('/'):
                    target = os.path.join(ASSETS, entry[len('assets/'):])
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, 'wb') as out:
                        out.write(aar.read(entry))
            res_files = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
            if not res_files:
                continue
            for entry in res_files:
                aar.extract(entry, dest)
            adapt_res(os.path.join(dest, 'res'))
            res_dirs.append(os.path.join(dest, 'res'))
            if reads_own_r(aar, package):
                packages.append(package)
    return res_dirs, packages


def alias_lstar():
    """core reads ColorStateListItem_android_lStar, which aapt cannot declare against API 29."""
    path = os.path.join(GEN, 'androidx/core/R.java')
    if not os.path.exists(path):
        return
    text = open(path, encoding='utf-8').read()
    m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', text)
    if m and 'ColorStateListItem_android_lStar' not in text:
        text = text.replace(m.group(0), m.group(0) +
                            '\n        public static final int ColorStateListItem_android_lStar=%s;' % m.group(1))
        open(path, 'w', encoding='utf-8').write(text)


def main():
    unpack_classes(os.path.join(TARGET, 'aars'), os.path.join(TARGET, 'classes'))
    if os.path.isdir(os.path.join(TARGET, 'test-aars')):
        unpack_classes(os.path.join(TARGET, 'test-aars'), os.path.join(TARGET, 'test-classes'))
    res_dirs, packages = prepare_aars()
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-S', APP_RES]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-A', ASSETS, '-I', FRAMEWORK, '--extra-packages', ':'.join(packages),
            '-J', GEN, '-F', os.path.join(TARGET, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    alias_lstar()


if __name__ == '__main__':
    main()
